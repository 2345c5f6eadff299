package org.bukkit.inventory;

/**
 * Stand-in for the Bukkit API: a recipe that the server matches against a crafting grid.
 */
public interface Recipe {
    /**
     * A copy of the stack that the recipe crafts.
     */
    ItemStack getResult();
}
