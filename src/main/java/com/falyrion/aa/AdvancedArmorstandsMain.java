package com.falyrion.aa;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.Consumer;

import menus.AABasicMenu;
import menus.AABodyPartMenu;
import menus.AAMainMenu;
import menus.AAMoveMenu;
import menus.AAPoseMenu;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plug-in's start: builds each menu once, opens them for the menus and the /aa command, and
 * holds what the menus share.
 */
public class AdvancedArmorstandsMain extends JavaPlugin {

	/**
	 * The tests match this refusal text word for word, so a change here must be made in their
	 * REFUSAL line too.
	 */
	private static final String NO_PERMISSION = ChatColor.RED + "[AA] Sorry, but you have no permission to perform this command!";

	/**
	 * The menus reach the plug-in through getInstance() in their click handlers, so this is null
	 * until onEnable has run.
	 */
	private static AdvancedArmorstandsMain instance;

	private AAMainMenu mainMenu;
	private AABasicMenu basicMenu;
	private AABodyPartMenu bodyPartMenu;
	private AAMoveMenu moveMenu;
	private AAPoseMenu poseMenu;

	public static AdvancedArmorstandsMain getInstance() {
		return instance;
	}

	@Override
	public void onEnable() {
		instance = this;
		// Each menu registers its click listener when built, so each is built once, here.
		mainMenu = new AAMainMenu(this);
		basicMenu = new AABasicMenu(this);
		bodyPartMenu = new AABodyPartMenu(this);
		moveMenu = new AAMoveMenu(this);
		poseMenu = new AAPoseMenu(this);
	}

	public void showMainMenu(Player p) {
		mainMenu.show(p);
	}

	public void showBasicMenu(Player p) {
		basicMenu.show(p);
	}

	public void showBodyPartMenu(Player p) {
		bodyPartMenu.show(p);
	}

	public void showMoveMenu(Player p) {
		moveMenu.show(p);
	}

	public void showPoseMenu(Player p) {
		poseMenu.show(p);
	}

	public void soundClick(Player p) {
		p.playSound(p.getLocation(), Sound.UI_BUTTON_CLICK, 1, 1);
	}

	public void soundBass(Player p) {
		p.playSound(p.getLocation(), Sound.BLOCK_NOTE_BLOCK_BASS, 1, 1);
	}

	/**
	 * A menu button in the Basics style: its name, the gray lines of its lore and "Click to use!".
	 */
	public static ItemStack button(Material type, String name, String... description) {
		ItemStack item = new ItemStack(type, 1);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		ArrayList<String> lore = new ArrayList<String>();
		lore.add("  ");
		for(String line : description) {
			lore.add(ChatColor.GRAY + line);
		}
		lore.add("  ");
		lore.add(ChatColor.AQUA + "Click to use!");
		meta.setLore(lore);
		// Hides the attribute lines, such as armor points, that the leather armor buttons would
		// otherwise add to the tooltip.
		meta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		item.setItemMeta(meta);
		return item;
	}

	/**
	 * Keeps the buttons of the menu with this title, as the Basics menu does: while it is open,
	 * every click in its view is cancelled, on the player's own inventory below too. Returns the
	 * clicked item's display name, or null where the click is not on an item of this menu's view.
	 */
	public static String clickedButton(InventoryClickEvent e, String title) {
		// A click outside the window has no clicked inventory and is left alone. The title match
		// ignores case.
		if(e.getClickedInventory() == null || !e.getView().getTitle().equalsIgnoreCase(title)) {
			return null;
		}
		// This cancel comes before the empty-slot check, so empty slots, the player's own
		// inventory, shift clicks and number keys move nothing either.
		e.setCancelled(true);
		if(e.getCurrentItem() == null || e.getCurrentItem().getType() == Material.AIR) {
			return null;
		}
		// The name, colour codes included, is the key each menu's switch matches, so it must equal
		// the name given to button().
		return e.getCurrentItem().getItemMeta().getDisplayName();
	}

	/**
	 * Changes each armor stand within 1 block of the player, with a yellow message for each, then
	 * plays the click sound. Without the permission the player gets the refusal instead.
	 */
	public void changeNearbyStands(Player p, String permission, String message, Consumer<ArmorStand> change) {
		if(!p.hasPermission(permission)) {
			p.sendMessage(NO_PERMISSION);
			return;
		}
		// The search is a box of 1 block along each axis, so a stand 1 block off on two axes at
		// once is still changed.
		for(Entity ent : p.getNearbyEntities(1, 1, 1)) {
			if(ent instanceof ArmorStand) {
				change.accept((ArmorStand) ent);
				// Each stand gets its own message, and none comes when no stand is near, yet the
				// click sound below still plays.
				p.sendMessage(ChatColor.YELLOW + "[AA] " + message);
			}
		}
		soundClick(p);
	}

	/**
	 * /aa opens the main menu; /aa name <text> names the armor stands within 1 block, '&' codes
	 * coloured; /aa head <player-name> <amount> gives that many of the player's heads. A missing
	 * or wrong argument returns false, so the server shows the usage.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player) sender;
		if(args.length == 0) {
			showMainMenu(p);
			return true;
		}
		// At least one word is needed: "/aa name" alone falls through to false and the usage.
		if(args[0].equalsIgnoreCase("name") && args.length > 1) {
			// Words are joined with single spaces and '&' codes are turned into '§'; "&3Cool
			// &6&llooking" becomes "§3Cool §6§llooking".
			String name = ChatColor.translateAlternateColorCodes('&', String.join(" ", Arrays.copyOfRange(args, 1, args.length)));
			changeNearbyStands(p, "aa.name", "You gave a nearby armor stand a name!", armorstand -> {
				armorstand.setCustomName(name);
				armorstand.setCustomNameVisible(true);
			});
			return true;
		}
		if(args[0].equalsIgnoreCase("head") && args.length == 3) {
			int amount;
			try {
				// A wrong amount gives the usage before the permission is checked, so even a
				// player without aa.head sees it.
				amount = Integer.parseInt(args[2]);
			} catch(NumberFormatException ex) {
				return false;
			}
			if(!p.hasPermission("aa.head")) {
				p.sendMessage(NO_PERMISSION);
				return true;
			}
			ItemStack head = new ItemStack(Material.PLAYER_HEAD, amount);
			SkullMeta headMeta = (SkullMeta) head.getItemMeta();
			headMeta.setOwner(args[1]);
			head.setItemMeta(headMeta);
			p.getInventory().addItem(head);
			p.sendMessage(ChatColor.YELLOW + "[AA] You got " + amount + " heads of " + args[1] + "!");
			soundClick(p);
			return true;
		}
		return false;
	}

}
