package org.bukkit.inventory;

/**
 * Stand-in for the Bukkit API: a crafting table's slots, slot 0 the result and slots 1 to 9 the
 * grid row by row; an empty slot holds null.
 */
public class CraftingInventory {
    private final ItemStack[] slots = new ItemStack[10];

    public CraftingInventory(ItemStack[] grid, ItemStack result) {
        System.arraycopy(grid, 0, slots, 1, 9);
        slots[0] = result;
    }

    public ItemStack getResult() {
        return slots[0];
    }

    public void setResult(ItemStack result) {
        slots[0] = result;
    }

    public ItemStack getItem(int index) {
        return slots[index];
    }

    public int getSize() {
        return slots.length;
    }
}
