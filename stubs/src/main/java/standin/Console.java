// Stand-in for the Bukkit server: the host's console. It starts a server with one player, op, at
// 0 0 0, loads a plug-in jar or classes folder through its plugin.yml and calls onEnable; then
// each line it is given acts as that player, and it prints all that the player is sent.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.util.EulerAngle;
import org.yaml.snakeyaml.Yaml;

public class Console {

    public final Server server = new Server();
    public final Player player = new Player(new Location(0, 0, 0));

    private final Plugin plugin;
    private final Map<String, Map<String, Object>> commands;

    @SuppressWarnings("unchecked")
    public Console(File pluginJarOrFolder) throws Exception {
        Bukkit.setServer(server);
        server.entities.add(player);
        URLClassLoader loader = new URLClassLoader(new URL[] {pluginJarOrFolder.toURI().toURL()},
                Console.class.getClassLoader());
        Map<String, Object> description;
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            description = new Yaml().load(in);
        }
        commands = (Map<String, Map<String, Object>>) description.get("commands");
        plugin = (Plugin) loader.loadClass((String) description.get("main"))
                .getDeclaredConstructor().newInstance();
        plugin.onEnable();
    }

    /** Carries out one console line and returns all that it printed. */
    public String run(String line) {
        int seen = player.received.size();
        StringBuilder out = new StringBuilder();
        String[] words = line.trim().split("\\s+");
        if (line.startsWith("/")) {
            command(words);
        } else {
            switch (words[0]) {
                case "click" -> click(Integer.parseInt(words[1]), words.length < 3 ? "left" : words[2], out);
                case "stand" -> server.entities.add(new ArmorStand(new Location(
                        Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]))));
                case "stands" -> server.entities.stream().filter(e -> e instanceof ArmorStand)
                        .forEach(e -> out.append(describe((ArmorStand) e)).append('\n'));
                case "inv" -> {
                    Inventory own = player.getInventory();
                    for (int slot = 0; slot < own.getSize(); slot++) {
                        if (own.getItem(slot) != null) {
                            out.append("slot ").append(slot).append(": ").append(own.getItem(slot)).append('\n');
                        }
                    }
                }
                case "op" -> player.setOp(true);
                case "deop" -> player.setOp(false);
                default -> out.append("unknown line; try /..., click SLOT [right|shift|key], stand X Y Z, stands, inv, op, deop\n");
            }
        }
        for (String sent : player.received.subList(seen, player.received.size())) {
            out.append(sent).append('\n');
        }
        return out.toString();
    }

    /** A command that plugin.yml names goes to the plug-in; its usage is shown when that fails. */
    private void command(String[] words) {
        String label = words[0].substring(1);
        // Only the names listed in plugin.yml, lowercased, are found here. Bukkit also accepts the
        // aliases listed there and checks a command's permission before calling onCommand; this
        // code does neither.
        Map<String, Object> described = commands == null ? null : commands.get(label.toLowerCase(Locale.ROOT));
        if (described == null) {
            player.sendMessage("Unknown command.");
        } else if (!plugin.onCommand(player, new Command(), label, Arrays.copyOfRange(words, 1, words.length))) {
            player.sendMessage(String.valueOf(described.get("usage")).replace("<command>", label));
        }
    }

    /**
     * A click on a raw slot of the open view; an item that no handler keeps leaves its slot. The
     * hotbar key 1 swaps the slot with the player's first slot.
     */
    private void click(int rawSlot, String kind, StringBuilder out) {
        InventoryView view = player.getOpenInventory();
        if (view == null) {
            out.append("no menu open\n");
            return;
        }
        ClickType type = kind.equals("right") ? ClickType.RIGHT : kind.equals("shift") ? ClickType.SHIFT_LEFT
                : kind.equals("key") ? ClickType.NUMBER_KEY : ClickType.LEFT;
        InventoryClickEvent event = new InventoryClickEvent(view, rawSlot, type);
        server.getPluginManager().callEvent(event);
        if (event.isCancelled() || event.getClickedInventory() == null) {
            return;
        }
        // A key click always stands for hotbar key 1, the player's slot 0, whereas Bukkit reports
        // which number key was pressed.
        ItemStack put = type == ClickType.NUMBER_KEY ? player.getInventory().getItem(0) : null;
        if (event.getCurrentItem() != null) {
            out.append("picked up ").append(event.getCurrentItem()).append('\n');
        }
        if (put != null) {
            out.append("put down ").append(put).append('\n');
        }
        if (type == ClickType.NUMBER_KEY) {
            player.getInventory().setItem(0, event.getCurrentItem());
        }
        // The item taken from the slot is kept nowhere, while Bukkit would hold it on the player's
        // cursor.
        event.getClickedInventory().setItem(view.convertSlot(rawSlot), put);
    }

    private static String describe(ArmorStand stand) {
        Location at = stand.getLocation();
        return String.format(Locale.ROOT, "stand %.2f %.2f %.2f yaw %.1f arms %b baseplate %b gravity %b"
                + " visible %b small %b invulnerable %b name %s shown %b"
                + " head %s body %s left-arm %s right-arm %s left-leg %s right-leg %s",
                at.getX(), at.getY(), at.getZ(), at.getYaw(), stand.hasArms(), stand.hasBasePlate(),
                stand.hasGravity(), stand.isVisible(), stand.isSmall(), stand.isInvulnerable(),
                stand.getCustomName(), stand.isCustomNameVisible(), degrees(stand.getHeadPose()),
                degrees(stand.getBodyPose()), degrees(stand.getLeftArmPose()), degrees(stand.getRightArmPose()),
                degrees(stand.getLeftLegPose()), degrees(stand.getRightLegPose()));
    }

    private static String degrees(EulerAngle angle) {
        return String.format(Locale.ROOT, "%.0f/%.0f/%.0f", Math.toDegrees(angle.getX()),
                Math.toDegrees(angle.getY()), Math.toDegrees(angle.getZ()));
    }

    /** Loads the plug-in named by the first argument and reads console lines from standard input. */
    public static void main(String[] args) throws Exception {
        PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8);
        Console console = new Console(new File(args[0]));
        out.println("loaded " + args[0] + "; one player, op, at 0 0 0");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (!line.isBlank()) {
                try {
                    out.print(console.run(line));
                } catch (RuntimeException e) {
                    out.println("error: " + e);
                }
            }
        }
    }
}
