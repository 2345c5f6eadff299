package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.event.inventory.PrepareItemCraftEvent;
import org.bukkit.inventory.CraftingInventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.ShapelessRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.material.MaterialData;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Stand-in for the server that hosts the plug-in: loads and enables the plug-in that plugin.yml
 * names, and crafts 3x3 grids (cells row by row, null for empty) with the recipes registered,
 * handing each craft to the listeners. Run as a program, it does that from the console.
 */
public class Host {
    private final Server server = new Server();
    private Map<String, Object> description;

    public Host() {
        Bukkit.setServer(server);
    }

    /**
     * Reads plugin.yml from a plug-in jar or classes folder, then creates its main class and
     * enables it.
     */
    public JavaPlugin load(File file) throws IOException, ReflectiveOperationException {
        URLClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()},
                Host.class.getClassLoader());
        URL yml = loader.findResource("plugin.yml");
        if (yml == null) {
            throw new IOException("no plugin.yml in " + file);
        }
        try (InputStream in = yml.openStream()) {
            description = new Yaml().load(in);
        }
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main"))
                .getDeclaredConstructor().newInstance();
        plugin.onEnable();
        return plugin;
    }

    /**
     * The first recipe, in the order registered, that the grid matches, or null.
     */
    public Recipe match(ItemStack[] grid) {
        for (Recipe recipe : server.getRecipes()) {
            if (recipe instanceof ShapedRecipe ? matchesShape((ShapedRecipe) recipe, grid)
                    : matchesIngredients((ShapelessRecipe) recipe, grid)) {
                return recipe;
            }
        }
        return null;
    }

    public ItemStack craft(ItemStack[] grid) {
        return craft(grid, match(grid));
    }

    /**
     * Puts the recipe's result beside the grid, hands the craft to the listeners and gives back
     * the result that they leave.
     */
    public ItemStack craft(ItemStack[] grid, Recipe recipe) {
        CraftingInventory inventory = new CraftingInventory(grid,
                recipe == null ? null : recipe.getResult());
        server.getPluginManager().callEvent(new PrepareItemCraftEvent(inventory));
        return inventory.getResult();
    }

    private static boolean matchesShape(ShapedRecipe recipe, ItemStack[] grid) {
        String[] rows = recipe.getShape();
        Map<Character, MaterialData> ingredients = recipe.getIngredientMap();
        for (int i = 0; i < 9; i++) {
            String row = i / 3 < rows.length ? rows[i / 3] : "";
            MaterialData ingredient = i % 3 < row.length() ? ingredients.get(row.charAt(i % 3)) : null;
            if (ingredient == null ? grid[i] != null : !fits(ingredient, grid[i])) {
                return false;
            }
        }
        return true;
    }

    private static boolean matchesIngredients(ShapelessRecipe recipe, ItemStack[] grid) {
        List<MaterialData> left = recipe.getIngredientList();
        for (ItemStack item : grid) {
            if (item != null && !left.remove(left.stream().filter(
                    ingredient -> fits(ingredient, item)).findFirst().orElse(null))) {
                return false;
            }
        }
        return left.isEmpty();
    }

    private static boolean fits(MaterialData ingredient, ItemStack item) {
        return item != null && item.getType() == ingredient.getItemType()
                && (ingredient.getData() == -1 || ingredient.getData() == item.getData().getData());
    }

    /**
     * Loads and enables the plug-in given, then crafts each grid line read from standard input.
     */
    public static void main(String[] args) throws Exception {
        if (args.length != 1) {
            System.err.println("usage: java -jar server.jar <plug-in jar or classes folder>");
            System.exit(2);
        }
        Host host = new Host();
        JavaPlugin plugin = host.load(new File(args[0]));
        System.out.println("Enabled " + host.description.get("name") + " "
                + host.description.get("version") + " with " + host.server.getRecipes().size()
                + " recipes");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in,
                StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null;) {
            try {
                ItemStack[] grid = parseGrid(line);
                Recipe recipe = host.match(grid);
                System.out.println(describe(recipe == null ? null : recipe.getResult()) + " -> "
                        + describe(host.craft(grid, recipe)));
            } catch (RuntimeException e) {
                System.out.println("error: " + e.getMessage());
            }
        }
        plugin.onDisable();
    }

    /**
     * Nine cells separated by commas, each empty, "-", MATERIAL or MATERIAL:data, and may end with
     * "=Display Name".
     */
    public static ItemStack[] parseGrid(String line) {
        String[] cells = line.split(",", -1);
        if (cells.length != 9) {
            throw new IllegalArgumentException("a grid has 9 cells, not " + cells.length);
        }
        ItemStack[] grid = new ItemStack[9];
        for (int i = 0; i < 9; i++) {
            String[] cell = cells[i].split("=", 2);
            String[] type = cell[0].trim().split(":", 2);
            if (type[0].isEmpty() || type[0].equals("-")) {
                continue;
            }
            grid[i] = new ItemStack(Material.valueOf(type[0]), 1,
                    type.length > 1 ? Short.parseShort(type[1]) : 0);
            if (cell.length > 1) {
                ItemMeta meta = grid[i].getItemMeta();
                meta.setDisplayName(cell[1].trim());
                grid[i].setItemMeta(meta);
            }
        }
        return grid;
    }

    /**
     * "none", or the amount, MATERIAL:data and the display name in quotes where it has one.
     */
    public static String describe(ItemStack item) {
        if (item == null) {
            return "none";
        }
        String name = item.getItemMeta().getDisplayName();
        return item.getAmount() + " " + item.getType() + ":" + item.getData().getData()
                + (name == null ? "" : " \"" + name + "\"");
    }
}
