package org.bukkit.material;

import org.bukkit.Material;

/**
 * Stand-in for the Bukkit API: a material with a data value, such as stone:5. In a recipe, data -1
 * stands for any data value.
 */
public class MaterialData {
    private final Material type;
    private final byte data;

    public MaterialData(Material type, byte data) {
        this.type = type;
        this.data = data;
    }

    public Material getItemType() {
        return type;
    }

    public byte getData() {
        return data;
    }
}
