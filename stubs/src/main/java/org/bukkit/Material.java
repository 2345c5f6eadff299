package org.bukkit;

/**
 * Stand-in for the Bukkit API: the block types that the plug-in uses.
 */
public enum Material {
    STONE, COBBLESTONE, OBSIDIAN, QUARTZ_BLOCK
}
