/*
 * Builds the Body Settings menu, whose first six buttons each turn one part of the armor stands
 * near the player about that part's X axis; slot 35 leads back to the main menu. The constructor
 * fills the inventory and registers the click handler, and show opens that same inventory for any
 * player. The handler takes the clicked button's display name from clickedButton and picks +15° or
 * -15° from the mouse button. It then gives turn the matching pose getter and setter, and turn
 * applies the change through changeNearbyStands, which checks the permission, finds the stands,
 * sends the messages and plays the sound.
 */
package menus;

import com.falyrion.aa.AdvancedArmorstandsMain;

import java.util.function.BiConsumer;
import java.util.function.Function;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.Plugin;
import org.bukkit.util.EulerAngle;

import static com.falyrion.aa.AdvancedArmorstandsMain.button;

public class AABodyPartMenu implements Listener {

	/**
	 * A single inventory that every player who opens the menu views at the same time, so it must
	 * hold only the fixed buttons.
	 */
	private Inventory aaInvBody;

	/**
	 * Builds one shared inventory holding every button and registers this object as a listener, so
	 * it is built once.
	 */
	public AABodyPartMenu(Plugin plugin) {
		// The click handler recognises the menu by this title alone.
		aaInvBody = Bukkit.getServer().createInventory(null, 36, "§4Advanced ArmorStands §rBody Settings");
		// The display names set here must match the switch cases below character for character,
		// colour codes included, because the handler chooses the action by name and not by slot.
		aaInvBody.setItem(0, button(Material.LEATHER_HELMET, "§e§lHead", "Turns the head of nearby armor stands.", "Left click: +15°, right click: -15°", "Affects all armor stands 1 Block around you"));
		aaInvBody.setItem(1, button(Material.LEATHER_CHESTPLATE, "§e§lBody", "Turns the body of nearby armor stands.", "Left click: +15°, right click: -15°", "Affects all armor stands 1 Block around you"));
		aaInvBody.setItem(2, button(Material.STICK, "§e§lLeft Arm", "Turns the left arm of nearby armor stands.", "Left click: +15°, right click: -15°", "Affects all armor stands 1 Block around you"));
		aaInvBody.setItem(3, button(Material.STICK, "§e§lRight Arm", "Turns the right arm of nearby armor stands.", "Left click: +15°, right click: -15°", "Affects all armor stands 1 Block around you"));
		aaInvBody.setItem(4, button(Material.LEATHER_BOOTS, "§e§lLeft Leg", "Turns the left leg of nearby armor stands.", "Left click: +15°, right click: -15°", "Affects all armor stands 1 Block around you"));
		aaInvBody.setItem(5, button(Material.LEATHER_BOOTS, "§e§lRight Leg", "Turns the right leg of nearby armor stands.", "Left click: +15°, right click: -15°", "Affects all armor stands 1 Block around you"));
		// Slot 35 is the last of the 36 slots, the bottom-right corner of the four rows of nine.
		aaInvBody.setItem(35, button(Material.PAPER, "§e§lBack to Main Menu"));
		Bukkit.getServer().getPluginManager().registerEvents(this, plugin);
	}

	public void show(Player p) {
		p.openInventory(aaInvBody);
	}

	@EventHandler
	public void onInventoryClick(InventoryClickEvent e) {
		// Returns null for another menu's click, a click outside any inventory or an empty slot,
		// and the handler does nothing then. Every click in this view is already cancelled by
		// then, including clicks on the player's own items below.
		String button = AdvancedArmorstandsMain.clickedButton(e, "§4Advanced ArmorStands §rBody Settings");
		if(button == null) {
			return;
		}
		Player p = (Player) e.getWhoClicked();
		// Only a right click, including shift-right, turns backwards. Any other click, such as
		// shift-left or a number key, counts as +15°.
		double degrees = e.isRightClick() ? -15 : 15;
		// A name that matches no case, such as a lore-less filler item added later under a
		// different name, falls through and does nothing.
		switch(button) {
		case "§e§lHead":
			// The method references let turn share one body for all six parts. Each pair must read
			// and write the same part, or a click would copy one part's angle onto another.
			turn(p, "head", degrees, ArmorStand::getHeadPose, ArmorStand::setHeadPose);
			break;
		case "§e§lBody":
			turn(p, "body", degrees, ArmorStand::getBodyPose, ArmorStand::setBodyPose);
			break;
		case "§e§lLeft Arm":
			turn(p, "left arm", degrees, ArmorStand::getLeftArmPose, ArmorStand::setLeftArmPose);
			break;
		case "§e§lRight Arm":
			turn(p, "right arm", degrees, ArmorStand::getRightArmPose, ArmorStand::setRightArmPose);
			break;
		case "§e§lLeft Leg":
			turn(p, "left leg", degrees, ArmorStand::getLeftLegPose, ArmorStand::setLeftLegPose);
			break;
		case "§e§lRight Leg":
			turn(p, "right leg", degrees, ArmorStand::getRightLegPose, ArmorStand::setRightLegPose);
			break;
		case "§e§lBack to Main Menu":
			p.closeInventory();
			AdvancedArmorstandsMain.getInstance().showMainMenu(p);
			AdvancedArmorstandsMain.getInstance().soundClick(p);
			break;
		}
	}

	/** Adds the degrees to the X angle of one part of each armor stand within 1 block. */
	private void turn(Player p, String part, double degrees, Function<ArmorStand, EulerAngle> pose, BiConsumer<ArmorStand, EulerAngle> setPose) {
		// The angle is stored in radians, so 15° adds about 0.2618 to X while Y and Z stay as they
		// were. Nothing wraps it: twelve left clicks reach 180°, and twenty-four reach 2π, not 0.
		AdvancedArmorstandsMain.getInstance().changeNearbyStands(p, "aa.body", "You turned the " + part + " of a nearby armor stand!",
				armorstand -> setPose.accept(armorstand, pose.apply(armorstand).add(Math.toRadians(degrees), 0, 0)));
	}

}
