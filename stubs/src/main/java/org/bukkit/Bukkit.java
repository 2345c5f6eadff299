package org.bukkit;

import org.bukkit.inventory.Recipe;

/**
 * Stand-in for the Bukkit API: the static entry point, handing recipes to the server that the host
 * set.
 */
public final class Bukkit {
    private static Server server;

    private Bukkit() {
    }

    public static Server getServer() {
        return server;
    }

    public static void setServer(Server server) {
        Bukkit.server = server;
    }

    public static boolean addRecipe(Recipe recipe) {
        return server.addRecipe(recipe);
    }
}
