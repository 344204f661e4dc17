// Stand-in for the Bukkit server API (no registry here serves it): only what the plugin calls.
package org.bukkit.inventory;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private ItemMeta meta = new Meta();

    public ItemStack(Material type) { this.type = type; }

    public Material getType() { return type; }

    /**
     * Bukkit hands out a copy, applied only through setItemMeta; this stub returns its own.
     */
    public ItemMeta getItemMeta() { return meta; }

    public boolean setItemMeta(ItemMeta meta) {
        this.meta = meta;
        return true;
    }

    private static class Meta implements ItemMeta {
        private String name;
        private List<String> lore = List.of();

        public String getDisplayName() { return name; }

        public void setDisplayName(String name) { this.name = name; }

        public List<String> getLore() { return lore; }

        public void setLore(List<String> lore) { this.lore = List.copyOf(lore); }
    }
}
