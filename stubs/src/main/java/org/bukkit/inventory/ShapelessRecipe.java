/*
 * Stores a copied result and one ingredient entry per count, without the nine-ingredient limit
 * that Bukkit's enforces.
 */
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.material.MaterialData;

/**
 * Stand-in for the Bukkit API: a recipe whose ingredients may lie anywhere in the grid.
 */
public class ShapelessRecipe implements Recipe {
    private final ItemStack result;
    private final List<MaterialData> ingredients = new ArrayList<>();

    public ShapelessRecipe(ItemStack result) {
        this.result = new ItemStack(result);
    }

    public ShapelessRecipe addIngredient(int count, Material ingredient) {
        return addIngredient(count, new MaterialData(ingredient, (byte) -1));
    }

    public ShapelessRecipe addIngredient(int count, MaterialData ingredient) {
        for (int i = 0; i < count; i++) {
            ingredients.add(ingredient);
        }
        return this;
    }

    @Override
    public ItemStack getResult() {
        return new ItemStack(result);
    }

    public List<MaterialData> getIngredientList() {
        return new ArrayList<>(ingredients);
    }
}
