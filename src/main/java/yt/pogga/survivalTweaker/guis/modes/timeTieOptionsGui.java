/*
 * Builds the shared Time Tie Options menu: a paper item pointing players to the config, plus the
 * shared exit barrier in slot 8. Unlike the other menus, it reads and saves no config. It also
 * clears inside initializeGui, after the items are rebuilt.
 */
package yt.pogga.survivalTweaker.guis.modes;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class timeTieOptionsGui {
    public static Inventory inv = Bukkit.createInventory(null, 9, "Time Tie Options");
    static ItemStack checkConfig = new ItemStack(Material.PAPER);

    public static void initializeItems() {
        // check config item
        ItemMeta checkMeta = checkConfig.getItemMeta();
        ArrayList<String> lore = new ArrayList<>();
        lore.add(ChatColor.GRAY + "Check config to modify the time zone...");
        checkMeta.setLore(lore);
        checkMeta.setDisplayName(ChatColor.GOLD + "Check Config");
        checkConfig.setItemMeta(checkMeta);

    }
    public static void initializeGui(){
        initializeItems();
        // Clearing here means a direct call to initializeGui also starts from an empty inventory,
        // and the paper lands in slot 0.
        inv.clear();
        inv.addItem(checkConfig);
        inv.setItem(8, halfBlockOptionsGui.returnBarrier);
    }
    public static Inventory inventory(){
        initializeGui();
        return inv;
    }

}
