package net.dalvito.compressedcobblestone.compressionlevels;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Third tier: nine Compressed Stone make one Compressed Obsidian, and one splits back into nine.
 */
public class Compressedx3 {
    private ItemStack obby;
    private ItemMeta meta;
    public Compressedx3() {
        obby = new ItemStack(Material.OBSIDIAN);

        meta = obby.getItemMeta();
        meta.setDisplayName("Compressed Obsidian");
        meta.setLore(Arrays.asList("This isn't even", "my final form" ));
        meta.addEnchant(Enchantment.DURABILITY, 1, false);
        obby.setItemMeta(meta);
    }

    public Compressedx3(boolean craft) {
        obby = new ItemStack(Material.OBSIDIAN);

        meta = obby.getItemMeta();
        meta.setDisplayName("Compressed Obsidian");
        meta.setLore(Arrays.asList("This isn't even", "my final form" ));
        meta.addEnchant(Enchantment.DURABILITY, 1, false);
        obby.setItemMeta(meta);
        addCrafting();
        addUncrafting();
    }
    public ItemStack getCompression() {
        return obby;
    }

    public ItemMeta getMeta() {
        return meta;
    }

    private void addCrafting() {
        //Stores each item in the compressed x3 recipe
        ShapedRecipe x = new ShapedRecipe(obby);

        //Sets all items in the recipe
        x.shape("xxx", "xxx", "xxx");
        // Data 0 limits the input to plain stone, but any plain stone fits. The listener requires
        // all nine cells to be named Compressed Stone.
        x.setIngredient('x', Material.STONE, 0);

        //Adds the recipe to the game, to be ran correctly by the listener
        Bukkit.addRecipe(x);
    }

    private void addUncrafting() {
        // A separate instance is used because getCompression returns the stack itself, so the
        // amount change stays on this recipe's result of 9 Compressed Stone.
        Compressedx2 tocraft = new Compressedx2();
        tocraft.getCompression().setAmount(9);

        //Creates the shaped recipe that uncompresses the compressedx3
        ShapedRecipe x = new ShapedRecipe(tocraft.getCompression());

        // Bottom-right cell only, matching the listener's slot 9 check.
        x.shape("   ", "   ", "  x");

        //Sets all possible ingredients in this shape
        x.setIngredient('x', obby.getData());

        //Adds the recipe to the game
        Bukkit.addRecipe(x);
    }
}
