// Stand-in for the Bukkit server: an open menu, its inventory on top and the player's own below.
// Raw slots count through the top inventory, then on through the bottom one.
package org.bukkit.inventory;

import org.bukkit.entity.HumanEntity;

public class InventoryView {

    private final HumanEntity player;
    private final Inventory top;
    private final Inventory bottom;

    public InventoryView(HumanEntity player, Inventory top, Inventory bottom) {
        this.player = player;
        this.top = top;
        this.bottom = bottom;
    }

    public HumanEntity getPlayer() {
        return player;
    }

    public Inventory getBottomInventory() {
        return bottom;
    }

    public String getTitle() {
        return top.getTitle();
    }

    /** The inventory that holds this raw slot, or null for a slot outside the view. */
    public Inventory getInventory(int rawSlot) {
        if (rawSlot < 0 || rawSlot >= top.getSize() + bottom.getSize()) {
            return null;
        }
        return rawSlot < top.getSize() ? top : bottom;
    }

    /** The raw slot's number within its own inventory. */
    public int convertSlot(int rawSlot) {
        // Plain offset; Bukkit remaps player slots so the hotbar comes last.
        return rawSlot < top.getSize() ? rawSlot : rawSlot - top.getSize();
    }
}
