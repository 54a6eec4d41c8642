/*
 * Builds one nine-slot chest menu with five named buttons in slots 0 to 3 and 8, and handles
 * clicks on it. The constructor fills the inventory once and registers the object as an event
 * listener, and show opens that single inventory for any player. The click handler first checks
 * that the open view's title equals the creation title, then uses the clicked item's display name,
 * colour codes included, to choose an action. Four buttons close the menu and open another through
 * the plugin's singleton, and one sends a clickable chat link.
 */
package menus;

import com.falyrion.aa.AdvancedArmorstandsMain;

import java.util.ArrayList;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

public class AAMainMenu02 implements Listener {

    /**
     * The §r code resets formatting before "MainMenu"; the handler compares against this full
     * string, so both comparisons there must change with it.
     */
    private Inventory aaInvMain02 = Bukkit.getServer().createInventory(null, 9,
            "§4Advanced ArmorStands §rMainMenu");

    /**
     * Each button is built in the same steps: stack, meta, name and lore, flags, meta written
     * back, then the slot. Each construction adds one more registered listener for this title.
     */
    public AAMainMenu02(Plugin p) {

        //BASIC SETTINGS
        ItemStack item = new ItemStack(Material.ARMOR_STAND, 1);
        // The meta is a separate object that only reaches the stack through setItemMeta, so that
        // call must follow all edits.
        ItemMeta meta = item.getItemMeta();

        // This name is the exact key matched by the switch in onInventoryClick, so both must
        // change together.
        meta.setDisplayName("§e§lBasic Settings");
        ArrayList<String> lore = new ArrayList<>();
        lore.add("  ");
        lore.add(ChatColor.GRAY + "Simple modifications for your armor stand!");
        lore.add("  ");
        lore.add(ChatColor.AQUA + "Click to show more!");

        meta.setLore(lore);

        // Keeps the item's own attribute lines, such as a sword's attack damage, out of the
        // tooltip.
        meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        item.setItemMeta(meta);

        aaInvMain02.setItem(0, item);

        //BODY SETTINGS
        ItemStack item2 = new ItemStack(Material.STONE_SLAB, 1);
        ItemMeta meta2 = item2.getItemMeta();

        meta2.setDisplayName("§e§lBody Settings");
        ArrayList<String> lore2 = new ArrayList<>();
        lore2.add("  ");
        lore2.add(ChatColor.GRAY + "Simple adjustments for the");
        lore2.add(ChatColor.GRAY + "armor stands body parts!");
        lore2.add("  ");
        lore2.add(ChatColor.AQUA + "Click to show more!");

        meta2.setLore(lore2);

        meta2.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        item2.setItemMeta(meta2);

        aaInvMain02.setItem(1, item2);

        //MOVEMENT
        ItemStack item3 = new ItemStack(Material.GLOWSTONE_DUST, 1);
        ItemMeta meta3 = item3.getItemMeta();

        meta3.setDisplayName("§e§lMovement and Rotation");
        ArrayList<String> lore3 = new ArrayList<>();
        lore3.add("  ");
        lore3.add(ChatColor.GRAY + "Wrong position? Simply move and");
        lore3.add(ChatColor.GRAY + "rotate your armor stand!");
        lore3.add("  ");
        lore3.add(ChatColor.AQUA + "Click to show more!");

        meta3.setLore(lore3);

        meta3.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        item3.setItemMeta(meta3);

        aaInvMain02.setItem(2, item3);

        //POSES MENU
        ItemStack item4 = new ItemStack(Material.IRON_SWORD, 1);
        ItemMeta meta4 = item4.getItemMeta();

        meta4.setDisplayName("§e§lPreset Poses");
        ArrayList<String> lore4 = new ArrayList<>();
        lore4.add("  ");
        lore4.add(ChatColor.GRAY + "Just want some good looking stuff");
        lore4.add(ChatColor.GRAY + "without thinking too much?");
        lore4.add("  ");
        lore4.add(ChatColor.AQUA + "Click to show more!");

        meta4.setLore(lore4);

        meta4.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
        item4.setItemMeta(meta4);

        // Slots 4 to 7 stay empty, and clicks there return early in the handler.
        aaInvMain02.setItem(3, item4);

        //DOCUMENTATION
        ItemStack item11b = new ItemStack(Material.BOOK, 1);
        // The enchantment only adds the glint; HIDE_ENCHANTS below hides its name, and
        // addUnsafeEnchantment lets it go on a book.
        item11b.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
        ItemMeta meta11b = item11b.getItemMeta();

        meta11b.setDisplayName("§e§lDocumentation");
        ArrayList<String> lore11b = new ArrayList<>();
        lore11b.add("  ");
        lore11b.add(ChatColor.GRAY + "Shows a link to see the documentation for this plugin");
        lore11b.add(ChatColor.GRAY + "in your web-browser!");
        lore11b.add("  ");
        lore11b.add(ChatColor.AQUA + "Click to use!");

        meta11b.setLore(lore11b);

        meta11b.addItemFlags(ItemFlag.HIDE_ATTRIBUTES, ItemFlag.HIDE_ENCHANTS);
        item11b.setItemMeta(meta11b);

        // Slot 8 is the far right place of the single row.
        aaInvMain02.setItem(8, item11b);

        // Registration comes after all slots are filled.
        Bukkit.getServer().getPluginManager().registerEvents(this, p);

    }

    /**
     * Opens the one shared inventory, so all players see the same unchanging items.
     */
    public void show(Player p) {
        p.openInventory(aaInvMain02);
    }

    @EventHandler
    public void onInventoryClick(InventoryClickEvent e) {

        // Clicks outside the window have no clicked inventory and are ignored.
        if (e.getClickedInventory() != null) {

            if (e.getView().getTitle().equalsIgnoreCase("§4Advanced ArmorStands §rMainMenu")) {

                // The bottom inventory is the player's own; cancelling stops items being moved
                // from it into the menu.
                if (e.getClickedInventory() == e.getView().getBottomInventory()) {
                    e.setCancelled(true);
                }

            }

            if (e.getView().getTitle().equalsIgnoreCase("§4Advanced ArmorStands §rMainMenu")) {
                // Every click in this view is cancelled, so no item can be put into an empty slot,
                // nor a button taken out by a hotbar or drop key.
                e.setCancelled(true);
                // Empty slots return here with the click already cancelled.
                if (e.getCurrentItem() == null) {
                    return;
                }
                if (e.getCurrentItem().getType() == Material.AIR) {
                    return;
                }

                if (e.isLeftClick()) {
                    e.setCancelled(true);
                }
                if (e.isRightClick()) {
                    e.setCancelled(true);
                }
                if (e.isShiftClick()) {
                    e.setCancelled(true);
                }

                Player p = (Player) e.getWhoClicked();

                // Names that match no case, including the player's own items, do nothing beyond
                // the cancelled click.
                switch (e.getCurrentItem().getItemMeta().getDisplayName()) {

                    case "§e§lBasic Settings":
                        e.setCancelled(true);
                        // The menu is closed before the next menu is opened for the same player.
                        p.closeInventory();
                        AdvancedArmorstandsMain.getInstance().showBasicMenu(p);
                        AdvancedArmorstandsMain.getInstance().soundClick(p);
                        break;

                    case "§e§lBody Settings":
                        e.setCancelled(true);
                        p.closeInventory();
                        AdvancedArmorstandsMain.getInstance().showBodyPartMenu(p);
                        AdvancedArmorstandsMain.getInstance().soundClick(p);
                        break;

                    case "§e§lMovement and Rotation":
                        e.setCancelled(true);
                        p.closeInventory();
                        AdvancedArmorstandsMain.getInstance().showMoveMenu(p);
                        AdvancedArmorstandsMain.getInstance().soundClick(p);
                        break;

                    case "§e§lPreset Poses":
                        e.setCancelled(true);
                        p.closeInventory();
                        AdvancedArmorstandsMain.getInstance().showPoseMenu(p);
                        AdvancedArmorstandsMain.getInstance().soundClick(p);
                        break;

                    case "§e§lHelp and Info":
                        AdvancedArmorstandsMain.getInstance().soundBass(p);
                        break;

                    case "§e§lDocumentation":

                        // Closing the menu shows the chat, where the player can click the link
                        // sent next.
                        p.closeInventory();

                        TextComponent message10 = new TextComponent(">> Click here to open a link to the spigot website for a full documentation of this plugin!");
                        message10.setColor(ChatColor.YELLOW);

                        // OPEN_URL makes the client offer to open the address in a web browser
                        // when the text is clicked.
                        message10.setClickEvent(new ClickEvent(ClickEvent.Action.OPEN_URL,
                                "https://www.spigotmc.org/resources/advanced-armor-stands.38513/"));

                        p.spigot().sendMessage(message10);

                        AdvancedArmorstandsMain.getInstance().soundClick(p);
                        break;

                }

            }

        }

    }

}
