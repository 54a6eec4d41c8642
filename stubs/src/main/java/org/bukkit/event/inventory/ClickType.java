// Stand-in for the Bukkit server: the kinds of click on an inventory slot.
package org.bukkit.event.inventory;

public enum ClickType {
    LEFT, RIGHT, SHIFT_LEFT, NUMBER_KEY
}
