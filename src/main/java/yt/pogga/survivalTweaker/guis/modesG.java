/*
 * Builds the top-level Survival Modes menu with three mode items: half block, look block and time
 * tie. Each item's lore shows its Options.<mode>.Enabled flag from the plugin config. inventory()
 * clears the static inventory, then initializeGUI saves the config, rewrites the meta of the three
 * public stacks and adds them to slots 0 to 2. The stacks and the inventory are static and public,
 * so every viewer shares one instance, and a rebuild updates it for all of them.
 */
package yt.pogga.survivalTweaker.guis;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import yt.pogga.survivalTweaker.MainClass;
import yt.pogga.survivalTweaker.utils.check;

public class modesG {
    public static Inventory e =  Bukkit.createInventory(null, 9, "Survival Modes");
    public static Inventory inv = Bukkit.createInventory(null, 9, "Survival Modes");
    public static ItemStack halfBlock = new ItemStack(Material.STONE_SLAB);
    public static ItemStack lookBlock = new ItemStack(Material.ENDER_EYE);
    public static ItemStack timeTie = new ItemStack(Material.CLOCK);

    /**
     * Each lore has six lines: a label, a blank, a Currently line built by check.bool from the
     * Enabled flag (false if the path is missing), another blank, a gold mode description and the
     * right-click hint.
     */
    public static void initializeItems(){
        // Half Block item
        ItemMeta hmeta = halfBlock.getItemMeta();
        ArrayList<String> lore = new ArrayList<String>();
        lore.add(ChatColor.GRAY + "Half Block Toggle");
        lore.add("");
        lore.add(ChatColor.GRAY + "Currently: " + check.bool(MainClass.data.getConfig().getBoolean("Options.Half Block.Enabled"), "Enabled", "Disabled",ChatColor.GREEN, ChatColor.RED));
        lore.add("");
        lore.add(ChatColor.GOLD + "Enables the mode where you lose half a heart every block you walk");
        lore.add(ChatColor.GRAY + "(Right Click for options)");
        hmeta.setDisplayName( "" + ChatColor.GOLD + ChatColor.BOLD + "Half Block");
        hmeta.setLore(lore);
        halfBlock.setItemMeta(hmeta);

        // Look Block item
        ItemMeta lmeta = lookBlock.getItemMeta();
        ArrayList<String> llore = new ArrayList<String>();
        llore.add(ChatColor.GRAY + "Lock Block Toggle");
        llore.add("");
        llore.add(ChatColor.GRAY + "Currently: " + check.bool(MainClass.data.getConfig().getBoolean("Options.Look Block.Enabled"), "Enabled", "Disabled",ChatColor.GREEN, ChatColor.RED));
        llore.add("");
        llore.add(ChatColor.GOLD + "Enables the mode where you break all the blocks you look at");
        llore.add(ChatColor.GRAY + "(Right Click for options)");

        lmeta.setDisplayName("" + ChatColor.GOLD + ChatColor.BOLD + "Look Block");
        lmeta.setLore(llore);
        lookBlock.setItemMeta(lmeta);

        // Time Tie item
        ItemMeta tmeta = timeTie.getItemMeta();
        ArrayList<String> tlore = new ArrayList<String>();
        tlore.add(ChatColor.GRAY + "Time Tie Toggle");
        tlore.add("");
        tlore.add(ChatColor.GRAY + "Currently: " + check.bool(MainClass.data.getConfig().getBoolean("Options.Time Tie.Enabled"), "Enabled", "Disabled",ChatColor.GREEN, ChatColor.RED));
        tlore.add("");
        tlore.add(ChatColor.GOLD + "Enables the mode where your time zone is linked to minecraft");
        tlore.add(ChatColor.GRAY + "(Right Click for options)");

        tmeta.setDisplayName("" + ChatColor.GOLD + ChatColor.BOLD + "Time Tie");
        tmeta.setLore(tlore);
        timeTie.setItemMeta(tmeta);

    }
    public static void initializeGUI(){

        // Saves the in-memory config first, as the option menus do, so the file on disk matches
        // the flags the lore is about to show.
        MainClass.data.saveConfig();
        initializeItems();
        

        // The order of the addItem calls sets the slots: half block in 0, look block in 1 and time
        // tie in 2. This relies on the clear in inventory() having emptied the row first.
        inv.addItem(halfBlock);
        inv.addItem(lookBlock);

        inv.addItem(timeTie);
    }

    public static Inventory inventory(){
        // Without this clear, each open would add the three items again into the remaining empty
        // slots.
        inv.clear();
        initializeGUI();

        return inv;
        
    }
}
