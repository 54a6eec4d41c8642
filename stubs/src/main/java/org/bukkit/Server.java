// Stand-in for the Bukkit server: the server, with its one world of entities.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;

public class Server {

    /** Every entity of the world, players included. */
    public final List<Entity> entities = new ArrayList<>();

    private final PluginManager pluginManager = new PluginManager();

    public Inventory createInventory(InventoryHolder owner, int size, String title) {
        // The owner is ignored, unlike Bukkit, which keeps it as the holder.
        return new Inventory(size, title);
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public String getVersion() {
        return "stand-in (MC: 1.16.5)";
    }
}
