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

/**
 * Specifies the value of the 1st tier of compressed stone
 */
public class Compressedx1 implements Listener{
    public ItemStack andesite;
    public ItemMeta meta;

    /**
     * Builds the item without adding recipes. Other tiers use it as a recipe result.
     */
    public Compressedx1() {
        // Data value 5 selects the andesite variant of stone.
        andesite = new ItemStack(Material.STONE, 1, (short) 5);
        meta = andesite.getItemMeta();
        meta.setDisplayName("Compressed Andesite");
        meta.setLore(Arrays.asList("This andesite is very dense", "Reminds me of you" ));
        meta.addEnchant(Enchantment.DURABILITY, 1, false);
        andesite.setItemMeta(meta);
    }

    /**
     * The flag's value is not read. Each call of this overload adds another pair of recipes to the
     * server.
     */
    public Compressedx1(boolean craft) {
        andesite = new ItemStack(Material.STONE, 1, (short) 5);
        meta = andesite.getItemMeta();
        meta.setDisplayName("Compressed Andesite");
        meta.setLore(Arrays.asList("This andesite is very dense", "Reminds me of you" ));
        meta.addEnchant(Enchantment.DURABILITY, 1, false);
        andesite.setItemMeta(meta);
        addCrafting();
        addUncrafting();
    }

    public ItemStack getCompression() {
        return andesite;
    }

    public ItemMeta getMeta() {
        return meta;
    }

    private void addCrafting() {
        //Stores each item in the compressed x1 recipe
        ShapelessRecipe x = new ShapelessRecipe(andesite);

        //Sets all items in the recipe
        x.addIngredient(9, Material.COBBLESTONE);

        //Adds the recipe to the game, to be ran correctly by the listener
        Bukkit.addRecipe(x);
    }

    private void addUncrafting() {
        //Creates the shaped recipe that uncompresses the compressedx1
        ShapedRecipe x = new ShapedRecipe(new ItemStack(Material.COBBLESTONE, 9));

        // Only the bottom-right cell is used, which is why the listener inspects slot 9.
        x.shape("   ", "   ", "  x");

        //Sets all possible ingredients in this shape
        x.setIngredient('x', andesite.getData());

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
