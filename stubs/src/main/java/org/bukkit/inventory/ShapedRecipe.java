package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.material.MaterialData;

/**
 * Stand-in for the Bukkit API: a recipe with a shape of up to three rows, each character a key to
 * an ingredient; a space, or a key with no ingredient, wants an empty cell.
 */
public class ShapedRecipe implements Recipe {
    private final ItemStack result;
    private String[] rows = new String[0];
    private final Map<Character, MaterialData> ingredients = new HashMap<>();

    public ShapedRecipe(ItemStack result) {
        this.result = new ItemStack(result);
    }

    public ShapedRecipe shape(String... shape) {
        rows = shape.clone();
        return this;
    }

    public ShapedRecipe setIngredient(char key, MaterialData ingredient) {
        ingredients.put(key, ingredient);
        return this;
    }

    public ShapedRecipe setIngredient(char key, Material ingredient) {
        return setIngredient(key, ingredient, -1);
    }

    public ShapedRecipe setIngredient(char key, Material ingredient, int raw) {
        return setIngredient(key, new MaterialData(ingredient, (byte) raw));
    }

    @Override
    public ItemStack getResult() {
        return new ItemStack(result);
    }

    public String[] getShape() {
        return rows.clone();
    }

    public Map<Character, MaterialData> getIngredientMap() {
        return new HashMap<>(ingredients);
    }
}
