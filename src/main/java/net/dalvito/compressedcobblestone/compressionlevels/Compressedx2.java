package net.dalvito.compressedcobblestone.compressionlevels;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.ShapelessRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.material.MaterialData;

/**
 * Second tier: nine Compressed Andesite make one Compressed Stone, and one splits back into nine.
 */
public class Compressedx2 implements Listener {
    private ItemStack stone;
    private ItemMeta meta;
    public Compressedx2() {
        // Data 0 is plain stone, so unnamed stone also fits this tier's uncraft shape until the
        // listener checks names.
        stone = new ItemStack(Material.STONE, 1, (short) 0);

        meta = stone.getItemMeta();
        meta.setDisplayName("Compressed Stone");
        meta.setLore(Arrays.asList("I wouldn't recommend", "throwing this at someone" ));
        meta.addEnchant(Enchantment.DURABILITY, 1, false);
        stone.setItemMeta(meta);
    }

    public Compressedx2(boolean craft) {
        stone = new ItemStack(Material.STONE, 1, (short) 0);

        meta = stone.getItemMeta();
        meta.setDisplayName("Compressed Stone");
        meta.setLore(Arrays.asList("I wouldn't recommend", "throwing this at someone" ));
        meta.addEnchant(Enchantment.DURABILITY, 1, false);
        stone.setItemMeta(meta);
        addCrafting();
        addUncrafting();
    }
    public ItemStack getCompression() {
        return stone;
    }

    public ItemMeta getMeta() {
        return meta;
    }

    private void addCrafting() {
        //Stores each item in the compressed x2 recipe
        ShapelessRecipe x = new ShapelessRecipe(stone);

        //Sets all items in the recipe
        x.addIngredient(9, new MaterialData(Material.STONE, (byte) 5));

        //Adds the recipe to the game, to be ran correctly by the listener
        Bukkit.addRecipe(x);
    }

    private void addUncrafting() {
        // A fresh instance with no recipes is used because getCompression returns the stack
        // itself. Setting its amount to 9 must not touch another tier's item. The result is 9
        // Compressed Andesite.
        Compressedx1 tocraft = new Compressedx1();
        tocraft.getCompression().setAmount(9);

        //Creates the shaped recipe that uncompresses the compressedx2
        ShapedRecipe x = new ShapedRecipe(tocraft.getCompression());

        // Bottom-right cell only, matching the listener's slot 9 check.
        x.shape("   ", "   ", "  x");

        //Sets all possible ingredients in this shape
        x.setIngredient('x', stone.getData());

        //Adds the recipe to the game
        Bukkit.addRecipe(x);
    }

    /**
     * Compares display names only. Lore, type and amount are ignored.
     */
    public boolean isCorrectBlock(ItemStack first, ItemStack second) {
        if(first.getItemMeta().getDisplayName().equals(second.getItemMeta().getDisplayName())) {
            return true;
        } else {
            return false;
        }

    }
}
