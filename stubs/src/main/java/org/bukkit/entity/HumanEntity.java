// Stand-in for the Bukkit server: a human in the world, with an inventory and the menu open on
// its screen. All that it is sent is kept, a line each, for the tests and the console.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;

public class HumanEntity extends Entity implements CommandSender {

    /** Everything this human was sent, in order. */
    public final List<String> received = new ArrayList<>();

    private final Inventory inventory = new Inventory(36, "Inventory");
    private InventoryView openView;
    private boolean op = true;

    public HumanEntity(Location location) {
        super(location);
    }

    @Override
    public void sendMessage(String message) {
        received.add("message: " + message);
    }

    /** An op has every permission, anyone else none. */
    @Override
    public boolean hasPermission(String name) {
        return op;
    }

    public void setOp(boolean value) {
        op = value;
    }

    public Inventory getInventory() {
        return inventory;
    }

    /** The menu on the screen, or null where none is open. */
    public InventoryView getOpenInventory() {
        return openView;
    }

    /**
     * Unlike Bukkit, no open or close event is fired here, so listeners never see menus open or
     * shut.
     */
    public InventoryView openInventory(Inventory menu) {
        openView = new InventoryView(this, menu, inventory);
        received.add("menu: " + menu.getTitle());
        for (int slot = 0; slot < menu.getSize(); slot++) {
            if (menu.getItem(slot) != null) {
                received.add("  slot " + slot + ": " + menu.getItem(slot));
            }
        }
        return openView;
    }

    public void closeInventory() {
        if (openView != null) {
            received.add("menu closed");
        }
        openView = null;
    }
}
