/*
 * Builds the Movement menu, which shifts the armor stands near the player by a tenth of a block
 * along X, Y or Z, or turns them about the vertical axis. The constructor fills one shared
 * inventory and registers the click handler, and show opens it. The handler takes the button's
 * display name from clickedButton, sets the sign from the mouse button and sends every change
 * through changeNearbyStands under the aa.move permission.
 */
package menus;

import com.falyrion.aa.AdvancedArmorstandsMain;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.Plugin;

import static com.falyrion.aa.AdvancedArmorstandsMain.button;

public class AAMoveMenu implements Listener {

	/**
	 * Shared by every player who opens the menu; only the fixed buttons belong in it.
	 */
	private Inventory aaInvMove;

	/**
	 * Builds one shared inventory holding every button and registers this object as a listener, so
	 * it is built once.
	 */
	public AAMoveMenu(Plugin plugin) {
		// The click handler recognises the menu by this title alone.
		aaInvMove = Bukkit.getServer().createInventory(null, 36, "§4Advanced ArmorStands §rMovement");
		// The handler chooses the action by these exact display names, so a name changed here must
		// also change in its switch case.
		aaInvMove.setItem(0, button(Material.ARROW, "§e§lMove X", "Moves nearby armor stands along X.", "Left click: +0.1 block, right click: -0.1 block", "Affects all armor stands 1 Block around you"));
		aaInvMove.setItem(1, button(Material.ARROW, "§e§lMove Y", "Moves nearby armor stands along Y.", "Left click: +0.1 block, right click: -0.1 block", "Affects all armor stands 1 Block around you"));
		aaInvMove.setItem(2, button(Material.ARROW, "§e§lMove Z", "Moves nearby armor stands along Z.", "Left click: +0.1 block, right click: -0.1 block", "Affects all armor stands 1 Block around you"));
		aaInvMove.setItem(3, button(Material.COMPASS, "§e§lRotate", "Rotates nearby armor stands.", "Left click: +15°, right click: -15°", "Affects all armor stands 1 Block around you"));
		aaInvMove.setItem(35, button(Material.PAPER, "§e§lBack to Main Menu"));
		Bukkit.getServer().getPluginManager().registerEvents(this, plugin);
	}

	public void show(Player p) {
		p.openInventory(aaInvMove);
	}

	@EventHandler
	public void onInventoryClick(InventoryClickEvent e) {
		String button = AdvancedArmorstandsMain.clickedButton(e, "§4Advanced ArmorStands §rMovement");
		if(button == null) {
			return;
		}
		Player p = (Player) e.getWhoClicked();
		// For example, a stand at X 0.5 goes to 0.6 on a left click of Move X and back to 0.5 on a
		// right click. A stand moved out of the 1-block box around the player is no longer reached
		// by the next click.
		double step = e.isRightClick() ? -0.1 : 0.1;
		switch(button) {
		case "§e§lMove X":
			move(p, step, 0, 0);
			break;
		case "§e§lMove Y":
			move(p, 0, step, 0);
			break;
		case "§e§lMove Z":
			move(p, 0, 0, step);
			break;
		case "§e§lRotate":
			float degrees = e.isRightClick() ? -15 : 15;
			AdvancedArmorstandsMain.getInstance().changeNearbyStands(p, "aa.move", "You rotated a nearby armor stand!", armorstand -> {
				Location location = armorstand.getLocation();
				// The yaw is only added to and never wrapped, so twenty-four left clicks give 360
				// rather than 0.
				location.setYaw(location.getYaw() + degrees);
				// Changing the Location from getLocation does not move the stand, because Bukkit
				// returns a new Location; teleport is what applies the new yaw.
				armorstand.teleport(location);
			});
			break;
		case "§e§lBack to Main Menu":
			p.closeInventory();
			AdvancedArmorstandsMain.getInstance().showMainMenu(p);
			AdvancedArmorstandsMain.getInstance().soundClick(p);
			break;
		}
	}

	/** Moves each armor stand within 1 block by the given blocks along each axis. */
	private void move(Player p, double x, double y, double z) {
		// Location.add changes the location it is called on and returns it, so the moved copy goes
		// straight to teleport. Because 0.1 has no exact binary value, many steps there and back
		// can leave a tiny remainder.
		AdvancedArmorstandsMain.getInstance().changeNearbyStands(p, "aa.move", "You moved a nearby armor stand!",
				armorstand -> armorstand.teleport(armorstand.getLocation().add(x, y, z)));
	}

}
