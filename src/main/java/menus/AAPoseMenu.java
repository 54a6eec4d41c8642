/*
 * Builds the Poses menu, whose first three buttons each put the armor stands near the player into
 * a fixed pose; slot 35 leads back to the main menu. Each button fully overwrites all six part
 * angles through pose, so the result does not depend on earlier turns from the Body Settings menu.
 * Clicks reach the handler through clickedButton, and changes go through changeNearbyStands under
 * the aa.poses permission.
 */
package menus;

import com.falyrion.aa.AdvancedArmorstandsMain;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.Plugin;
import org.bukkit.util.EulerAngle;

import static com.falyrion.aa.AdvancedArmorstandsMain.button;

public class AAPoseMenu implements Listener {

	/**
	 * One inventory shared by all viewers.
	 */
	private Inventory aaInvPose;

	/**
	 * Builds one shared inventory holding every button and registers this object as a listener, so
	 * it is built once.
	 */
	public AAPoseMenu(Plugin plugin) {
		// The click handler recognises the menu by this title alone.
		aaInvPose = Bukkit.getServer().createInventory(null, 36, "§4Advanced ArmorStands §rPoses");
		aaInvPose.setItem(0, button(Material.ARMOR_STAND, "§e§lStanding", "Nearby armor stands stand straight.", "Affects all armor stands 1 Block around you"));
		aaInvPose.setItem(1, button(Material.ARMOR_STAND, "§e§lWaving", "Nearby armor stands raise their right arm.", "Affects all armor stands 1 Block around you"));
		aaInvPose.setItem(2, button(Material.ARMOR_STAND, "§e§lWalking", "Nearby armor stands swing arms and legs.", "Affects all armor stands 1 Block around you"));
		aaInvPose.setItem(35, button(Material.PAPER, "§e§lBack to Main Menu"));
		Bukkit.getServer().getPluginManager().registerEvents(this, plugin);
	}

	public void show(Player p) {
		p.openInventory(aaInvPose);
	}

	@EventHandler
	public void onInventoryClick(InventoryClickEvent e) {
		String button = AdvancedArmorstandsMain.clickedButton(e, "§4Advanced ArmorStands §rPoses");
		if(button == null) {
			return;
		}
		Player p = (Player) e.getWhoClicked();
		// The mouse button is ignored here: left, right and shift clicks on a button all apply the
		// same pose.
		switch(button) {
		case "§e§lStanding":
			pose(p, "standing", 0, 0, 0, 0);
			break;
		case "§e§lWaving":
			// Only the right arm is raised: -150° is about -2.618 radians on X, with every other
			// part at 0.
			pose(p, "waving", 0, -150, 0, 0);
			break;
		case "§e§lWalking":
			// The arms and legs swing in opposite directions, for example left arm +20° and left
			// leg -20°.
			pose(p, "walking", 20, -20, -20, 20);
			break;
		case "§e§lBack to Main Menu":
			p.closeInventory();
			AdvancedArmorstandsMain.getInstance().showMainMenu(p);
			AdvancedArmorstandsMain.getInstance().soundClick(p);
			break;
		}
	}

	/** Sets the X angles of arms and legs, in degrees, and every other angle to 0°. */
	private void pose(Player p, String name, double leftArm, double rightArm, double leftLeg, double rightLeg) {
		// The name goes into the message, so the walking button reports "A nearby armor stand is
		// now walking!".
		AdvancedArmorstandsMain.getInstance().changeNearbyStands(p, "aa.poses", "A nearby armor stand is now " + name + "!", armorstand -> {
			// The head and body are reset too, and the Y and Z angles of the limbs are cleared, so
			// turns made in other menus do not survive a pose.
			armorstand.setHeadPose(EulerAngle.ZERO);
			armorstand.setBodyPose(EulerAngle.ZERO);
			armorstand.setLeftArmPose(new EulerAngle(Math.toRadians(leftArm), 0, 0));
			armorstand.setRightArmPose(new EulerAngle(Math.toRadians(rightArm), 0, 0));
			armorstand.setLeftLegPose(new EulerAngle(Math.toRadians(leftLeg), 0, 0));
			armorstand.setRightLegPose(new EulerAngle(Math.toRadians(rightLeg), 0, 0));
		});
	}

}
