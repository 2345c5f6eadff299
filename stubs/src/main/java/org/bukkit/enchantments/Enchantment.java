package org.bukkit.enchantments;

/**
 * Stand-in for the Bukkit API: the enchantments that the plug-in uses.
 */
public enum Enchantment {
    DURABILITY
}
