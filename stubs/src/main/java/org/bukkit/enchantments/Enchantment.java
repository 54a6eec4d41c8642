// Stand-in for the Bukkit server: the enchantments that the plug-in names.
package org.bukkit.enchantments;

public enum Enchantment {
    PROTECTION_ENVIRONMENTAL
}
