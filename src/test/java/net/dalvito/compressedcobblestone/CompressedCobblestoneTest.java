/*
 * Each test loads and enables the plug-in through a fresh Host, crafts grids written as text and
 * compares the Host.describe output. Compress grids repeat one cell nine times, and uncompress
 * grids hold one cell at the bottom right. The cleared cases pair a non-null Host.match with a
 * null Host.craft: a recipe matched, but an event handler removed its result.
 */
package net.dalvito.compressedcobblestone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Collections;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapelessRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Before;
import org.junit.Test;

import standin.Host;

/**
 * Crafts through the plug-in as the stand-in server loads it from its plugin.yml and enables it.
 */
public class CompressedCobblestoneTest {
    private Host host;
    private JavaPlugin plugin;

    /**
     * A new Host points Bukkit at a new empty server, so recipes that one test adds don't leak
     * into the next.
     */
    @Before
    public void enable() throws Exception {
        host = new Host();
        plugin = host.load(new File("target/classes"));
    }

    private static String nine(String cell) {
        return String.join(",", Collections.nCopies(9, cell));
    }

    /**
     * Eight empty cells put the given cell at index 8, the bottom-right of the grid.
     */
    private static String bottomRight(String cell) {
        return "-,-,-,-,-,-,-,-," + cell;
    }

    private String craft(String line) {
        return Host.describe(host.craft(Host.parseGrid(line)));
    }

    /**
     * A recipe matches the grid, and the listener clears its result.
     */
    private void assertCleared(String line) {
        assertCleared(line, Host.parseGrid(line));
    }

    /**
     * The non-null match rules out a grid that matches nothing, so a null craft can only come from
     * a handler clearing the result.
     */
    private void assertCleared(String message, ItemStack[] grid) {
        assertNotNull(message, host.match(grid));
        assertNull(message, host.craft(grid));
    }

    @Test
    public void enablingRegistersTheEightRecipes() {
        assertTrue(plugin instanceof CompressedCobblestone);
        // The count is exact only because enable's fresh Host leaves just the plug-in's recipes.
        assertEquals(8, Bukkit.getServer().getRecipes().size());
    }

    @Test
    public void compressesNineOfEachTierIntoOneOfTheNext() {
        // Cobblestone needs no name, while each later tier's cells carry the previous tier's
        // display name.
        assertEquals("1 STONE:5 \"Compressed Andesite\"", craft(nine("COBBLESTONE")));
        assertEquals("1 STONE:0 \"Compressed Stone\"", craft(nine("STONE:5=Compressed Andesite")));
        assertEquals("1 OBSIDIAN:0 \"Compressed Obsidian\"", craft(nine("STONE=Compressed Stone")));
        assertEquals("1 QUARTZ_BLOCK:0 \"Compressed White Dwarf\"",
                craft(nine("OBSIDIAN=Compressed Obsidian")));
    }

    @Test
    public void uncompressesEachTierFromTheBottomRightCell() {
        // The lowest tier gives back plain cobblestone, with no display name in the description.
        assertEquals("9 COBBLESTONE:0", craft(bottomRight("STONE:5=Compressed Andesite")));
        assertEquals("9 STONE:5 \"Compressed Andesite\"",
                craft(bottomRight("STONE=Compressed Stone")));
        assertEquals("9 STONE:0 \"Compressed Stone\"",
                craft(bottomRight("OBSIDIAN=Compressed Obsidian")));
        assertEquals("9 OBSIDIAN:0 \"Compressed Obsidian\"",
                craft(bottomRight("QUARTZ_BLOCK=Compressed White Dwarf")));
    }

    @Test
    public void clearsTheResultWhenTheGridLacksTheTierName() {
        // Without "=name" the cells have no meta. Nine quartz blocks are left out of the second
        // loop because they match no recipe, as the last test shows, and assertCleared needs a
        // match.
        for (String cell : new String[] {"STONE:5", "STONE", "OBSIDIAN", "QUARTZ_BLOCK"}) {
            assertCleared(bottomRight(cell));
        }
        for (String cell : new String[] {"STONE:5", "STONE", "OBSIDIAN"}) {
            assertCleared(nine(cell));
        }
        // Every cell of a compress grid must carry the name, not only the last.
        assertCleared(nine("STONE:5=Compressed Andesite").replaceFirst("=Compressed Andesite$", ""));
        // A tier's name on the wrong block doesn't pass either.
        assertCleared(bottomRight("STONE=Compressed Obsidian"));
    }

    /**
     * An item with meta but no display name, such as one with lore alone.
     */
    private static ItemStack unnamed(Material type, int amount, short data) {
        // Lore alone gives the stack meta while its display name stays null.
        ItemStack item = new ItemStack(type, amount, data);
        ItemMeta meta = item.getItemMeta();
        meta.setLore(Collections.singletonList("no name"));
        item.setItemMeta(meta);
        return item;
    }

    @Test
    public void anItemWithMetaButNoNameCarriesNoTierName() {
        // Other recipes' results with meta but no name pass untouched.
        Bukkit.addRecipe(new ShapelessRecipe(unnamed(Material.OBSIDIAN, 1, (short) 0))
                .addIngredient(1, Material.QUARTZ_BLOCK));
        // These are added after the plug-in's recipes, which Host.match tries first.
        Bukkit.addRecipe(new ShapelessRecipe(unnamed(Material.OBSIDIAN, 9, (short) 0))
                .addIngredient(2, Material.QUARTZ_BLOCK));
        assertEquals("1 OBSIDIAN:0", craft("QUARTZ_BLOCK,-,-,-,-,-,-,-,-"));
        assertEquals("9 OBSIDIAN:0", craft("QUARTZ_BLOCK,QUARTZ_BLOCK,-,-,-,-,-,-,-"));
        // As an ingredient it doesn't pass for a tier.
        ItemStack[] grid = Host.parseGrid(nine("STONE:5=Compressed Andesite"));
        // The centre cell's type and data still fit the compress recipe, since matching ignores
        // meta, so only the missing name clears it.
        grid[4] = unnamed(Material.STONE, 1, (short) 5);
        assertCleared("compress grid", grid);
        grid = Host.parseGrid(bottomRight("-"));
        grid[8] = unnamed(Material.STONE, 1, (short) 0);
        assertCleared("uncompress cell", grid);
    }

    @Test
    public void aGridThatMatchesNoRecipeStaysEmpty() {
        ItemStack[] grid = Host.parseGrid(nine("QUARTZ_BLOCK"));
        assertNull(host.match(grid));
        assertNull(host.craft(grid));
    }
}
