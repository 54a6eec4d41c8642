// Stand-in for the Bukkit server: an item's display name, lore and tooltip flags.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import org.bukkit.inventory.ItemFlag;

public class ItemMeta implements Cloneable {

    private String displayName = "";
    private List<String> lore = new ArrayList<>();
    private Set<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);

    /** The display name, empty where none is set. */
    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String name) {
        displayName = name;
    }

    /**
     * Passing null throws here, unlike Bukkit, where null removes the lore.
     */
    public void setLore(List<String> lines) {
        lore = new ArrayList<>(lines);
    }

    public void addItemFlags(ItemFlag... added) {
        flags.addAll(Arrays.asList(added));
    }

    @Override
    public ItemMeta clone() {
        try {
            ItemMeta copy = (ItemMeta) super.clone();
            copy.lore = new ArrayList<>(lore);
            copy.flags = EnumSet.copyOf(flags);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return displayName.isEmpty() ? "" : " \"" + displayName + "\"";
    }
}
