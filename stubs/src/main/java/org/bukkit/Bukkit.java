// Stand-in for the Bukkit server API (no registry here serves it): only what the plugin calls.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

public final class Bukkit {
    private static Server server;

    public static Server getServer() { return server; }

    /**
     * Bukkit refuses a second setServer; this stub lets each later call replace the server.
     */
    public static void setServer(Server server) { Bukkit.server = server; }

    public static PluginCommand getPluginCommand(String name) { return server.getPluginCommand(name); }

    public static Collection<? extends Player> getOnlinePlayers() { return server.getOnlinePlayers(); }

    public static World getWorld(String name) { return server.getWorld(name); }

    public static Inventory createInventory(InventoryHolder owner, int size, String title) {
        return server.createInventory(owner, size, title);
    }
}
