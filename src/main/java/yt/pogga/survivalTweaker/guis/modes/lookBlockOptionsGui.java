/*
 * Builds the shared nine-slot Look Block Options menu with toggles for bedrock and crafting-table
 * breaking, their lore showing flags under Options.Look Block.Flags. inventory() clears the static
 * inventory; the private initializeGui then saves the config, rewrites both stacks' meta and adds
 * them to slots 0 and 1. Slot 8 gets the half-block menu's exit barrier, and because it is the
 * same object, its name comes from that menu's item setup.
 */
package yt.pogga.survivalTweaker.guis.modes;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import yt.pogga.survivalTweaker.MainClass;
import yt.pogga.survivalTweaker.utils.check;

public class lookBlockOptionsGui {
    // Items
    static ItemStack breakBedrockItem = new ItemStack(Material.BEDROCK);
    static ItemStack breakCraftingItem = new ItemStack(Material.CRAFTING_TABLE);
    
    // Boolean
    public static boolean breakBedrock = false;
    public static boolean breakCrafting = false;
    
    // GUI
    public static Inventory inv = Bukkit.createInventory(null, 9, "Look Block Options");

    /**
     * Uses the same five-line lore layout as the half-block toggles; a missing flag path reads as
     * false.
     */
    private static void initializeItems(){
        // Break Bedrock item
        ItemMeta metaBedrock = breakBedrockItem.getItemMeta();
        ArrayList<String> loreBedrock = new ArrayList<>();
        loreBedrock.add(ChatColor.GRAY + "Toggle bedrock breaking while looking at it");
        loreBedrock.add("");
        loreBedrock.add(ChatColor.GRAY + "Currently: " + check.bool(MainClass.data.getConfig().getBoolean("Options.Look Block.Flags.breakBedrock"), "Enabled", "Disabled", ChatColor.GREEN, ChatColor.RED));
        loreBedrock.add("");
        loreBedrock.add(ChatColor.DARK_GRAY + "(Click to toggle)");

        metaBedrock.setLore(loreBedrock);
        metaBedrock.setDisplayName(""+ ChatColor.BOLD + ChatColor.GRAY + "Break Bedrock");
        breakBedrockItem.setItemMeta(metaBedrock);

        // Break Crafting item
        ItemMeta metaCrafting = breakCraftingItem.getItemMeta();
        ArrayList<String> loreCrafting = new ArrayList<>();
        loreCrafting.add(ChatColor.GRAY + "Toggle crafting table breaking while looking at it");
        loreCrafting.add("");
        loreCrafting.add(ChatColor.GRAY + "Currently: " + check.bool(MainClass.data.getConfig().getBoolean("Options.Look Block.Flags.breakCrafting"), "Enabled", "Disabled", ChatColor.GREEN, ChatColor.RED));
        loreCrafting.add("");
        loreCrafting.add(ChatColor.DARK_GRAY + "(Click to toggle)");

        metaCrafting.setLore(loreCrafting);
        metaCrafting.setDisplayName("" + ChatColor.BOLD + ChatColor.YELLOW + "Break Crafting Table");
        breakCraftingItem.setItemMeta(metaCrafting);

    }
    private static void initializeGui(){

        MainClass.data.saveConfig();
        initializeItems();

        inv.addItem(breakBedrockItem);
        inv.addItem(breakCraftingItem);
        // Places the barrier stack owned by halfBlockOptionsGui rather than building a new one, so
        // any change made to it there also shows here.
        inv.setItem(8, halfBlockOptionsGui.returnBarrier);
    
    }
    public static Inventory inventory(){
        // Clearing before the rebuild makes addItem start again from slot 0 instead of adding
        // duplicates.
        inv.clear();
        initializeGui();
        return inv;
    }
}
