/*
 * Builds a 36-slot chest menu of armor-stand setting buttons and acts on clicks in it. The
 * constructor fills one inventory with named items and registers the instance as an event
 * listener, and show opens that same inventory for a player. onInventoryClick recognises the menu
 * by its view title and cancels every click in it. It then picks the action from the clicked
 * item's display name, checks a permission and changes armor stands inside a box around the
 * player. The title, the button names and the switch cases must stay in step, because that text is
 * the only link between a button and its action.
 */
package menus;

import com.falyrion.aa.AdvancedArmorstandsMain;

import java.util.ArrayList;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.Plugin;

/**
 * The click handler never reads the inventory field; it finds the menu by title alone, so the
 * listener reacts to any view carrying that title.
 */
public class AABasicMenu implements Listener {

	/**
	 * Built once in the constructor and opened by show for every player, so all viewers share one
	 * Inventory object; since every click in the view is cancelled, its contents stay as built.
	 */
	private Inventory aaInvBasic;
	
	public AABasicMenu(Plugin plugin) {
		// A null holder leaves the title as the only mark onInventoryClick can use; 36 slots gives
		// four rows of nine, numbered 0 to 35.
		aaInvBasic = Bukkit.getServer().createInventory(null, 36, "§4Advanced ArmorStands §rBasics");
		// Arms
		ItemStack arms = new ItemStack(Material.IRON_SWORD, 1);
		// getItemMeta returns a copy, so edits reach the item only at the setItemMeta call; every
		// button follows this get, edit, set order.
		ItemMeta armsMeta = arms.getItemMeta();
		// The §e§l prefix is part of the string the click handler switches on, so changing a name
		// here without changing its case there leaves the button doing nothing.
		armsMeta.setDisplayName("§e§lArms");
		ArrayList<String> armsLore = new ArrayList<String>();
		armsLore.add("  ");
		armsLore.add(ChatColor.GRAY + "Gives nearby armor stands arms.");
		armsLore.add(ChatColor.GRAY + "Affects all armor stands 1 Block around you");
		armsLore.add("  ");
		armsLore.add(ChatColor.AQUA + "Click to use!");
		armsMeta.setLore(armsLore);
		// Hides the sword's attribute lines, such as attack damage, so the tooltip shows only the
		// name and lore.
		armsMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		arms.setItemMeta(armsMeta);
		// Slot numbers are never read by the handler; only the display name decides the action, so
		// a button can move to another slot without other changes.
		aaInvBasic.setItem(0, arms);
		// Baseplate Off
		ItemStack baseplateOff = new ItemStack(Material.STONE_SLAB, 1);
		ItemMeta baseplateOffMeta = baseplateOff.getItemMeta();
		baseplateOffMeta.setDisplayName("§e§lBaseplate invisible");
		ArrayList<String> baseplateOffLore = new ArrayList<String>();
		baseplateOffLore.add("  ");
		baseplateOffLore.add(ChatColor.GRAY + "Makes the baseplate of nearby");
		baseplateOffLore.add(ChatColor.GRAY + "armor stands invisible.");
		baseplateOffLore.add(ChatColor.GRAY + "Affects all armor stands 1 Block around you");
		baseplateOffLore.add("  ");
		baseplateOffLore.add(ChatColor.AQUA + "Click to use!");
		baseplateOffMeta.setLore(baseplateOffLore);
		baseplateOffMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		baseplateOff.setItemMeta(baseplateOffMeta);
		aaInvBasic.setItem(1, baseplateOff);
		// Baseplate On
		ItemStack baseplateOn = new ItemStack(Material.STONE_SLAB, 1);
		ItemMeta baseplateOnMeta = baseplateOn.getItemMeta();
		baseplateOnMeta.setDisplayName("§e§lBaseplate visible");
		ArrayList<String> baseplateOnLore = new ArrayList<String>();
		baseplateOnLore.add("  ");
		baseplateOnLore.add(ChatColor.GRAY + "Makes the baseplate of nearby");
		baseplateOnLore.add(ChatColor.GRAY + "armor stands visible.");
		baseplateOnLore.add(ChatColor.GRAY + "Affects all armor stands 1 Block around you");
		baseplateOnLore.add("  ");
		baseplateOnLore.add(ChatColor.AQUA + "Click to use!");
		baseplateOnMeta.setLore(baseplateOnLore);
		baseplateOnMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		baseplateOn.setItemMeta(baseplateOnMeta);
		aaInvBasic.setItem(2, baseplateOn);
		// Gravity Off
		ItemStack gravityOff = new ItemStack(Material.FEATHER, 1);
		ItemMeta gravityOffMeta = gravityOff.getItemMeta();
		gravityOffMeta.setDisplayName("§e§lGravity off");
		ArrayList<String> gravityOffLore = new ArrayList<String>();
		gravityOffLore.add("  ");
		gravityOffLore.add(ChatColor.GRAY + "Nearby armor stands");
		gravityOffLore.add(ChatColor.GRAY + "are not longer effected by gravity.");
		gravityOffLore.add(ChatColor.GRAY + "Affects all armor stands 1 Block around you");
		gravityOffLore.add("  ");
		gravityOffLore.add(ChatColor.AQUA + "Click to use!");
		gravityOffMeta.setLore(gravityOffLore);
		gravityOffMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		gravityOff.setItemMeta(gravityOffMeta);
		aaInvBasic.setItem(3, gravityOff);
		// Gravity On
		ItemStack gravityOn = new ItemStack(Material.FEATHER, 1);
		ItemMeta gravityOnMeta = gravityOn.getItemMeta();
		gravityOnMeta.setDisplayName("§e§lGravity on");
		ArrayList<String> gravityOnLore = new ArrayList<String>();
		gravityOnLore.add("  ");
		gravityOnLore.add(ChatColor.GRAY + "Nearby armor stands");
		gravityOnLore.add(ChatColor.GRAY + "are effected by gravity.");
		gravityOnLore.add(ChatColor.GRAY + "Affects all armor stands");
		gravityOnLore.add(ChatColor.GRAY + "1 Block around you");
		gravityOnLore.add("  ");
		gravityOnLore.add(ChatColor.AQUA + "Click to use!");
		gravityOnMeta.setLore(gravityOnLore);
		gravityOnMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		gravityOn.setItemMeta(gravityOnMeta);
		aaInvBasic.setItem(4, gravityOn);
		// Invisible
		ItemStack invisible = new ItemStack(Material.GLASS, 1);
		ItemMeta invisibleMeta = invisible.getItemMeta();
		invisibleMeta.setDisplayName("§e§lInvisible");
		ArrayList<String> invisibleLore = new ArrayList<String>();
		invisibleLore.add("  ");
		invisibleLore.add(ChatColor.GRAY + "Makes nearby armor stands invisible.");
		invisibleLore.add(ChatColor.GRAY + "Armor stands are invulnerable in this mode.");
		invisibleLore.add(ChatColor.GRAY + "To break them make them visible again.");
		invisibleLore.add(ChatColor.GRAY + "Affects all armor stands 1 Block around you");
		invisibleLore.add("  ");
		invisibleLore.add(ChatColor.AQUA + "Click to use!");
		invisibleMeta.setLore(invisibleLore);
		invisibleMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		invisible.setItemMeta(invisibleMeta);
		aaInvBasic.setItem(5, invisible);
		// Visible
		ItemStack visible = new ItemStack(Material.BLACK_STAINED_GLASS, 1);
		ItemMeta visibleMeta = visible.getItemMeta();
		visibleMeta.setDisplayName("§e§lVisible");
		ArrayList<String> visibleLore = new ArrayList<String>();
		visibleLore.add("  ");
		visibleLore.add(ChatColor.GRAY + "Makes nearby armor stands visible.");
		visibleLore.add(ChatColor.GRAY + "Affects all armor stands 4 Blocks around you");
		visibleLore.add("  ");
		visibleLore.add(ChatColor.AQUA + "Click to use!");
		visibleMeta.setLore(visibleLore);
		visibleMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		visible.setItemMeta(visibleMeta);
		aaInvBasic.setItem(6, visible);
		// Small Stands
		ItemStack small = new ItemStack(Material.OAK_SLAB, 1);
		ItemMeta smallMeta = small.getItemMeta();
		smallMeta.setDisplayName("§e§lSmall");
		ArrayList<String> smallLore = new ArrayList<String>();
		smallLore.add("  ");
		smallLore.add(ChatColor.GRAY + "Makes nearby armor stands small.");
		smallLore.add(ChatColor.GRAY + "Affects all armor stands 1 Block around you");
		smallLore.add("  ");
		smallLore.add(ChatColor.AQUA + "Click to use!");
		smallMeta.setLore(smallLore);
		smallMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		small.setItemMeta(smallMeta);
		aaInvBasic.setItem(7, small);
		// Normal Stands
		ItemStack normal = new ItemStack(Material.OAK_PLANKS, 1);
		ItemMeta normalMeta = normal.getItemMeta();
		normalMeta.setDisplayName("§e§lNormal Size");
		ArrayList<String> normalLore = new ArrayList<String>();
		normalLore.add("  ");
		normalLore.add(ChatColor.GRAY + "Makes nearby armor stands normal size.");
		normalLore.add(ChatColor.GRAY + "Affects all armor stands 1 Block around you");
		normalLore.add("  ");
		normalLore.add(ChatColor.AQUA + "Click to use!");
		normalMeta.setLore(normalLore);
		normalMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		normal.setItemMeta(normalMeta);
		aaInvBasic.setItem(8, normal);
		// Custom Name
		ItemStack name = new ItemStack(Material.NAME_TAG, 1);
		ItemMeta nameMeta = name.getItemMeta();
		nameMeta.setDisplayName("§e§lCustom Name");
		ArrayList<String> nameLore = new ArrayList<String>();
		nameLore.add("  ");
		nameLore.add(ChatColor.GRAY + "Gives the armor stand a colorable name.");
		nameLore.add(ChatColor.GRAY + "Affects all armor stands 1 Block around you");
		nameLore.add("  ");
		nameLore.add(ChatColor.AQUA + "Use /aa name <name>");
		nameMeta.setLore(nameLore);
		nameMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		name.setItemMeta(nameMeta);
		aaInvBasic.setItem(9, name);
		// Name Help
		ItemStack nameHelp = new ItemStack(Material.NAME_TAG, 1);
		ItemMeta nameHelpMeta = nameHelp.getItemMeta();
		nameHelpMeta.setDisplayName("§e§lName Help");
		ArrayList<String> nameHelpLore = new ArrayList<String>();
		nameHelpLore.add("  ");
		nameHelpLore.add(ChatColor.GRAY + "Shows help for the name-command");
		nameHelpLore.add(ChatColor.GRAY + "and all colors you can use in");
		nameHelpLore.add(ChatColor.GRAY + "the armor stands name.");
		nameHelpLore.add("  ");
		nameHelpLore.add(ChatColor.AQUA + "Click to use!");
		nameHelpMeta.setLore(nameHelpLore);
		nameHelpMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		nameHelp.setItemMeta(nameHelpMeta);
		aaInvBasic.setItem(10, nameHelp);
		// Remove Name
		ItemStack removeName = new ItemStack(Material.NAME_TAG, 1);
		ItemMeta removeNameMeta = removeName.getItemMeta();
		removeNameMeta.setDisplayName("§e§lHide Name");
		ArrayList<String> removeNameLore = new ArrayList<String>();
		removeNameLore.add("  ");
		removeNameLore.add(ChatColor.GRAY + "Removes the name of an armor stand.");
		removeNameLore.add(ChatColor.GRAY + "Affects all armor stands 1 Block around you");
		removeNameLore.add("  ");
		removeNameLore.add(ChatColor.AQUA + "Click to use!");
		removeNameMeta.setLore(removeNameLore);
		removeNameMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		removeName.setItemMeta(removeNameMeta);
		aaInvBasic.setItem(11, removeName);
		// Invulnerable
		ItemStack invulnerable = new ItemStack(Material.OBSIDIAN, 1);
		ItemMeta invulnerableMeta = invulnerable.getItemMeta();
		invulnerableMeta.setDisplayName("§e§lInvulnerable");
		ArrayList<String> invulnerableLore = new ArrayList<String>();
		invulnerableLore.add("  ");
		invulnerableLore.add(ChatColor.GRAY + "Makes the armor stand invulnerable.");
		invulnerableLore.add(ChatColor.GRAY + "Click again to reverse.");
		invulnerableLore.add(ChatColor.GRAY + "Affects all armor stands 2 Blocks around you");
		invulnerableLore.add("  ");
		invulnerableLore.add(ChatColor.AQUA + "Click to use!");
		invulnerableMeta.setLore(invulnerableLore);
		invulnerableMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		invulnerable.setItemMeta(invulnerableMeta);
		// Slot 17 is the last slot of the second row, set apart from the block of slots 0 to 11.
		aaInvBasic.setItem(17, invulnerable);
		// How To?
		ItemStack howTo = new ItemStack(Material.BOOK, 1);
		// An unsafe enchantment is needed because protection is not normally allowed on a book; it
		// gives the item its glint, and HIDE_ENCHANTS below hides the enchantment line.
		howTo.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 1);
		ItemMeta howToMeta = howTo.getItemMeta();
		howToMeta.setDisplayName("§e§lHow to?");
		ArrayList<String> howToLore = new ArrayList<String>();
		howToLore.add("  ");
		howToLore.add(ChatColor.GRAY + "To apply settings to an armor stand");
		howToLore.add(ChatColor.GRAY + "simply place your armor stand on the ground");
		howToLore.add(ChatColor.GRAY + "and press a button! It will affect all armor");
		howToLore.add(ChatColor.GRAY + "stands in a radius of 1 blocks around you!");
		howToLore.add("  ");
		howToLore.add(ChatColor.GRAY + "The only thing you need to do is to equip your");
		howToLore.add(ChatColor.GRAY + "armor stand!");
		howToMeta.setLore(howToLore);
		howToMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES, ItemFlag.HIDE_ENCHANTS);
		howTo.setItemMeta(howToMeta);
		// Slot 27 is the first slot of the bottom row and slot 35, used for the back button, is
		// the last.
		aaInvBasic.setItem(27, howTo);
		// Item for back to main menu
		ItemStack back = new ItemStack(Material.PAPER, 1);
		ItemMeta backMeta = back.getItemMeta();
		backMeta.setDisplayName("§e§lBack to Main Menu");
		ArrayList<String> backLore = new ArrayList<String>();
		backLore.add("  ");
		backLore.add(ChatColor.AQUA + "Click to use!");
		backMeta.setLore(backLore);
		backMeta.addItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		back.setItemMeta(backMeta);
		aaInvBasic.setItem(35, back);
		//Registers the menu
		Bukkit.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	/**
	 * Opens the shared menu inventory; any player may call this, since permissions are checked per
	 * button at click time.
	 */
	public void show(Player p) {
		p.openInventory(aaInvBasic);
	}
	
	/**
	 * Runs for every inventory click on the server, so the null and title checks filter down to
	 * this menu before any action.
	 */
	@EventHandler
	public void onInventoryClick(InventoryClickEvent e) {
		//Prevents things from being placed in the Menu
		if(e.getClickedInventory() != null) {
			//Checks if the inventory is the Basic Menu
			if(e.getView().getTitle().equalsIgnoreCase("§4Advanced ArmorStands §rBasics")) {
				// A click in the player's own inventory below the menu is cancelled as well, so
				// items cannot be shuffled while the menu is open.
				if(e.getClickedInventory() == e.getView().getBottomInventory()) {
					e.setCancelled(true);
				}
			}
			// The comparison ignores case but must otherwise match the title given to
			// createInventory character for character, colour codes included.
			if(e.getView().getTitle().equalsIgnoreCase("§4Advanced ArmorStands §rBasics")) {
				// Every click in this view is cancelled, so no item can be put into an empty slot,
				// nor a button taken out by a hotbar or drop key.
				e.setCancelled(true);
				// Clicks on empty slots return here with the event already cancelled, so nothing
				// can be dropped into them.
				if(e.getCurrentItem() == null) {
					return;
				}
				if(e.getCurrentItem().getType() == Material.AIR) {
					return;
				}
				if(e.isLeftClick()) {
					e.setCancelled(true);
				}
				if(e.isRightClick()) {
					e.setCancelled(true);
				}
				if(e.isShiftClick()) {
					e.setCancelled(true);
				}
				// The clicking entity is treated as a player for the sound calls and messages
				// below.
				Player p = (Player) e.getWhoClicked();
				// Dispatches on the exact display name, colour codes included; an item whose name
				// matches no case, for example one from the player's own inventory, falls through
				// and does nothing.
				switch(e.getCurrentItem().getItemMeta().getDisplayName()) {
				case "§e§lArms":
					if(e.getWhoClicked().hasPermission("aa.arms")) {
						// The box reaches one block beyond the player along each axis; each armor
						// stand found gets its own message, so three stands give three lines and
						// none gives no message at all.
						for(Entity ent : p.getNearbyEntities(1, 1, 1)) {
							if(ent instanceof ArmorStand) {
								ArmorStand armorstand = (ArmorStand) ent;
								if(armorstand.hasArms()) {
									e.getWhoClicked().sendMessage(ChatColor.RED + "[AA] A nearby armor stand has already arms!");
								}else {
									armorstand.setArms(true);
									e.getWhoClicked().sendMessage(ChatColor.YELLOW + "[AA] You gave a nearby armor stand arms!");
								}
							}
						}
						// The click sound plays once after the loop, even when no armor stand was
						// found.
						AdvancedArmorstandsMain.getInstance().soundClick(p);
					}else {
						// A denied click only gets a message; no sound plays on this path.
						e.getWhoClicked().sendMessage(ChatColor.RED +  "[AA] Sorry, but you have no permission to perform this command!");
					}
					break;
				case "§e§lBaseplate invisible":
					if(e.getWhoClicked().hasPermission("aa.base")) {
						// The clicking entity is used directly here instead of p; both refer to
						// the same object.
						for(Entity ent : e.getWhoClicked().getNearbyEntities(1, 1, 1)) {
							if(ent instanceof ArmorStand) {
								ArmorStand armorstand = (ArmorStand) ent;
								// A stand whose baseplate is already hidden is reported and left
								// alone, and the loop goes on to the next one.
								if(armorstand.hasBasePlate()) {
									armorstand.setBasePlate(false);
									e.getWhoClicked().sendMessage(ChatColor.YELLOW + "[AA] You made the baseplate of a nearby armor stand invisible!");
								}else {
									e.getWhoClicked().sendMessage(ChatColor.RED + "[AA] The baseplate of a nearby armor stand is already invisible!");
								}
							}
						}
						AdvancedArmorstandsMain.getInstance().soundClick(p);
					}else {
						e.getWhoClicked().sendMessage(ChatColor.RED + "[AA] Sorry, but you have no permission to perform this command!");
					}
					break;
				case "§e§lBaseplate visible":
					if(e.getWhoClicked().hasPermission("aa.base")) {
						for(Entity ent : e.getWhoClicked().getNearbyEntities(1, 1, 1)) {
							if(ent instanceof ArmorStand) {
								ArmorStand armorstand = (ArmorStand) ent;
								if(armorstand.hasBasePlate()) {
									e.getWhoClicked().sendMessage(ChatColor.RED + "[AA] The baseplate of a nearby armor stand is already visible!");
								}else {
									armorstand.setBasePlate(true);
									e.getWhoClicked().sendMessage(ChatColor.YELLOW + "[AA] You made the baseplate of a nearby armor stand visible!");
								}
							}
						}
						AdvancedArmorstandsMain.getInstance().soundClick(p);
					}else {
						e.getWhoClicked().sendMessage(ChatColor.RED +  "[AA] Sorry, but you have no permission to perform this command!");
					}
					break;
				case "§e§lGravity off":
					if(e.getWhoClicked().hasPermission("aa.gravity")) {
						// The gravity, invisible, size and hide-name buttons all search a smaller
						// box reaching 0.5 blocks along each axis, so the player must stand closer
						// than for the arms or baseplate buttons.
						for(Entity ent : e.getWhoClicked().getNearbyEntities(0.5, 0.5, 0.5)) {
							if(ent instanceof ArmorStand) {
								ArmorStand armorstand = (ArmorStand) ent;
								// Only stands that still have gravity are changed; the others
								// produce the red message, so a mixed group gives both colours in
								// one click.
								if(armorstand.hasGravity()) {
									armorstand.setGravity(false);
									e.getWhoClicked().sendMessage(ChatColor.YELLOW + "[AA] Nearby armor stands are not longer affected by gravity");
								}else {
									e.getWhoClicked().sendMessage(ChatColor.RED + "[AA] A nearby armor stand has already no gravity!");
								}
							}
						}
						AdvancedArmorstandsMain.getInstance().soundClick(p);
					}else {
						e.getWhoClicked().sendMessage(ChatColor.RED +  "[AA] Sorry, but you have no permission to perform this command!");
					}
					break;
				case "§e§lGravity on":
					if(e.getWhoClicked().hasPermission("aa.gravity")) {
						for(Entity ent : e.getWhoClicked().getNearbyEntities(0.5, 0.5, 0.5)) {
							if(ent instanceof ArmorStand) {
								ArmorStand armorstand = (ArmorStand) ent;
								if(armorstand.hasGravity()) {
									e.getWhoClicked().sendMessage(ChatColor.RED + "[AA] A nearby armor stand is already affected by gravity!");
								}else {
									armorstand.setGravity(true);
									e.getWhoClicked().sendMessage(ChatColor.YELLOW + "[AA] Nearby armor stands are now affected by gravity!");
								}
							}
						}
						AdvancedArmorstandsMain.getInstance().soundClick(p);
					}else {
						e.getWhoClicked().sendMessage(ChatColor.RED +  "[AA] Sorry, but you have no permission to perform this command!");
					}
					break;
				case "§e§lInvisible":
					if(e.getWhoClicked().hasPermission("aa.visible")) {
						// Invisible stands can only be reached by this 0.5 box, while the Visible
						// button below searches four blocks each way, so a hidden stand can be
						// restored from further off than it was hidden.
						for(Entity ent : e.getWhoClicked().getNearbyEntities(0.5, 0.5, 0.5)) {
							if(ent instanceof ArmorStand) {
								ArmorStand armorstand = (ArmorStand) ent;
								if(armorstand.isVisible()) {
									armorstand.setVisible(false);
									e.getWhoClicked().sendMessage(ChatColor.YELLOW + "[AA] Nearby armor stands are now invisible! To break them make them visible again!");
								}else {
									e.getWhoClicked().sendMessage(ChatColor.RED + "[AA] A nearby armor stand is already invisible!");
								}
							}
						}
						AdvancedArmorstandsMain.getInstance().soundClick(p);
					} else {
						e.getWhoClicked().sendMessage(ChatColor.RED +  "[AA] Sorry, but you have no permission to perform this command!");
					}
					break;
				case "§e§lVisible":
					if(e.getWhoClicked().hasPermission("aa.visible")) {
						// Four blocks along each axis is the widest search in this handler.
						for(Entity ent : e.getWhoClicked().getNearbyEntities(4, 4, 4)) {
							if(ent instanceof ArmorStand) {
								ArmorStand armorstand = (ArmorStand) ent;
								if(armorstand.isVisible()) {
									e.getWhoClicked().sendMessage(ChatColor.RED + "[AA] A nearby armor stand is already visible!");
								}else {
									armorstand.setVisible(true);
									e.getWhoClicked().sendMessage(ChatColor.YELLOW + "[AA] Nearby armor stands are now visible!");
								}
							}
						}
						AdvancedArmorstandsMain.getInstance().soundClick(p);
					}else {
						e.getWhoClicked().sendMessage(ChatColor.RED +  "[AA] Sorry, but you have no permission to perform this command!");
					}
					break;
				case "§e§lSmall":
					if(e.getWhoClicked().hasPermission("aa.size")) {
						for(Entity ent : e.getWhoClicked().getNearbyEntities(0.5, 0.5, 0.5)) {
							if(ent instanceof ArmorStand) {
								ArmorStand armorstand = (ArmorStand) ent;
								// Already small stands are skipped with a message; only
								// normal-size ones are shrunk.
								if(armorstand.isSmall()) {
									e.getWhoClicked().sendMessage(ChatColor.RED + "[AA] A nearby armor stand is already small!");
								}else {
									armorstand.setSmall(true);
									e.getWhoClicked().sendMessage(ChatColor.YELLOW + "[AA] A nearby armor stands is now a smaller version!");
								}
							}
						}
						AdvancedArmorstandsMain.getInstance().soundClick(p);
					}else {
						e.getWhoClicked().sendMessage(ChatColor.RED +  "[AA] Sorry, but you have no permission to perform this command!");
					}
					break;
				case "§e§lNormal Size":
					if(e.getWhoClicked().hasPermission("aa.size")) {
						for(Entity ent : e.getWhoClicked().getNearbyEntities(0.5, 0.5, 0.5)) {
							if(ent instanceof ArmorStand) {
								ArmorStand armorstand = (ArmorStand) ent;
								// The reverse of the Small case: only small stands are set back to
								// normal size.
								if(armorstand.isSmall()) {
									armorstand.setSmall(false);
									e.getWhoClicked().sendMessage(ChatColor.YELLOW + "[AA] Nearby armor stands now have normal size!");
								}else {
									e.getWhoClicked().sendMessage(ChatColor.RED + "[AA] A nearby armor stand has already normal size!");
								}
							}
						}
						AdvancedArmorstandsMain.getInstance().soundClick(p);
					}else {
						e.getWhoClicked().sendMessage(ChatColor.RED +  "[AA] Sorry, but you have no permission to perform this command!");
					}
					break;
				case "§e§lCustom Name":
					// The Custom Name button performs no change here and only plays the bass
					// sound; its lore points the player to the /aa name command.
					AdvancedArmorstandsMain.getInstance().soundBass(p);
					break;
				case "§e§lName Help":
					// Name Help shares the aa.name permission with Hide Name.
					if(e.getWhoClicked().hasPermission("aa.name")) {
						p.sendMessage(ChatColor.YELLOW + "==============[AA] Name-Help==============");
						p.sendMessage("§fUse §b/aa name <text> §fto give your armor stand a custom name! This command affects every armor stand in 1 block range around you!");
						p.sendMessage("§fWrite '&' and a number in front of your text to give it a specific color.");
						p.sendMessage("  ");
						// Each digit and letter is preceded by its own § code, so the line shows
						// every colour in that colour.
						p.sendMessage("§fAvailable colors: §00 §11 §22 §33 §44 §55 §66 §77 §88 §99 §aa §bb §cc §dd §ee §ff");
						p.sendMessage("l §lBold");
						p.sendMessage("m §mStrikethrough");
						p.sendMessage("n §nUnderline");
						p.sendMessage("o §oItalic");
						p.sendMessage("k Obfuscated §kObfuscated");
						p.sendMessage("    ");
						p.sendMessage("Example: '/aa name &3Cool &6&llooking &fNames' will create '§3Cool §6§llooking §fNames' ");
						p.sendMessage(ChatColor.YELLOW + "==========================================");
						// Unlike the other actions, this one closes the menu once the help text
						// has been sent.
						p.closeInventory();
						AdvancedArmorstandsMain.getInstance().soundClick(p);
					}else {
						e.getWhoClicked().sendMessage(ChatColor.RED +  "[AA] Sorry, but you have no permission to perform this command!");
					}
					break;
				case "§e§lHide Name":
					if(e.getWhoClicked().hasPermission("aa.name")) {
						// Custom name visibility is an Entity property, so no ArmorStand cast is
						// needed here.
						for(Entity ent : e.getWhoClicked().getNearbyEntities(0.5, 0.5, 0.5)) {
							if(ent instanceof ArmorStand) {
								if(ent.isCustomNameVisible()) {
									// Only hides the name tag; the custom name itself stays on the
									// entity and shows again once visibility is turned back on.
									ent.setCustomNameVisible(false);
									e.getWhoClicked().sendMessage(ChatColor.YELLOW + "[AA] The names of nearby armor stands are now invisble!");
								}else {
									e.getWhoClicked().sendMessage(ChatColor.RED + "[AA] A nearby armor stand has no name to remove!");
								}
							}
						}
						AdvancedArmorstandsMain.getInstance().soundClick(p);
					}else {
						e.getWhoClicked().sendMessage(ChatColor.RED +  "[AA] Sorry, but you have no permission to perform this command!");
					}
					break;
				case "§e§lInvulnerable":
					// Checked before the permission test; on a server whose version string
					// contains "(MC: 1.8" the break leaves the switch at once, so no stand is
					// touched and no sound plays.
					if(Bukkit.getVersion().contains("(MC: 1.8")) {
						p.sendMessage(ChatColor.RED + "[AA] This function is not supported in Bukkit 1.8.x. Please update your server to a newer version or download the 1.8 version of this Advanced ArmorStands.");
						break;
					}
					if(e.getWhoClicked().hasPermission("aa.invulnerable")) {
						for(Entity ent : e.getWhoClicked().getNearbyEntities(2, 2, 2)) {
							if(ent instanceof ArmorStand) {
								ArmorStand armorstand = (ArmorStand) ent;
								// Each stand is flipped on its own, so with two stands, one
								// invulnerable and one not, a click leaves them swapped instead of
								// matching.
								if(armorstand.isInvulnerable()) {
									armorstand.setInvulnerable(false);
									e.getWhoClicked().sendMessage(ChatColor.YELLOW + "[AA] A nearby armor stand is not longer invulnerable!");
								}else {
									armorstand.setInvulnerable(true);
									e.getWhoClicked().sendMessage(ChatColor.YELLOW + "[AA] You made nearby armor stands invulnerable!");
								}
							}
						}
						AdvancedArmorstandsMain.getInstance().soundClick(p);
					} else {
						e.getWhoClicked().sendMessage(ChatColor.RED+  "[AA] Sorry, but you have no permission to perform this command!");
						// This is the only denial path that also plays the bass sound.
						AdvancedArmorstandsMain.getInstance().soundBass(p);
					}
					break;
				case "§e§lHow to?":
					// The How to? book only plays the bass sound; its lore is the whole of its
					// content.
					AdvancedArmorstandsMain.getInstance().soundBass(p);
					break;
				case "§e§lBack to Main Menu":
					e.setCancelled(true);
					// The menu is closed before the main menu is opened, so the player moves from
					// one view to the next.
					p.closeInventory();
					AdvancedArmorstandsMain.getInstance().showMainMenu(p);
					AdvancedArmorstandsMain.getInstance().soundClick(p);
					break;
				}
			}
		}
	}
	
}
