package net.dalvito.compressedcobblestone.compressionlevels;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Fourth and highest tier: nine Compressed Obsidian make one Compressed White Dwarf, and one
 * splits back into nine.
 */
public class Compressedx4 {
    private ItemStack quartz;
    private ItemMeta meta;
    public Compressedx4() {
        quartz = new ItemStack(Material.QUARTZ_BLOCK);

        meta = quartz.getItemMeta();
        meta.setDisplayName("Compressed White Dwarf");
        meta.setLore(Arrays.asList("The mass of a white dwarf", "in the square of your hand", "-Frosty_Builder" ));
        meta.addEnchant(Enchantment.DURABILITY, 1, false);
        quartz.setItemMeta(meta);
    }

    public Compressedx4(boolean craft) {
        quartz = new ItemStack(Material.QUARTZ_BLOCK);

        meta = quartz.getItemMeta();
        meta.setDisplayName("Compressed White Dwarf");
        meta.setLore(Arrays.asList("The mass of a white dwarf", "in the square of your hand", "-Frosty_Builder" ));
        meta.addEnchant(Enchantment.DURABILITY, 1, false);
        quartz.setItemMeta(meta);
        addCrafting();
        addUncrafting();
    }
    public ItemStack getCompression() {
        return quartz;
    }

    public ItemMeta getMeta() {
        return meta;
    }

    private void addCrafting() {
        //Stores each item in the compressed x4 recipe
        ShapedRecipe x = new ShapedRecipe(quartz);

        //Sets all items in the recipe
        x.shape("xxx", "xxx","xxx");
        // Any obsidian fits this shape. The listener clears the result unless all nine cells are
        // named Compressed Obsidian.
        x.setIngredient('x', Material.OBSIDIAN);

        //Adds the recipe to the game, to be ran correctly by the listener
        Bukkit.addRecipe(x);
    }

    private void addUncrafting() {
        // A separate instance is used because getCompression returns the stack itself. Setting 9
        // here makes the result nine Compressed Obsidian without altering another tier's item.
        Compressedx3 tocraft = new Compressedx3();
        tocraft.getCompression().setAmount(9);

        //Creates the shaped recipe that uncompresses the compressedx4
        ShapedRecipe x = new ShapedRecipe(tocraft.getCompression());

        // Bottom-right cell only. The listener checks slot 9 for the Compressed White Dwarf name.
        x.shape("   ", "   ", "  x");

        //Sets all possible ingredients in this shape
        x.setIngredient('x', quartz.getData());

        //Adds the recipe to the game
        Bukkit.addRecipe(x);
    }
}
