/*
 * Builds the shared nine-slot Half Block Options menu: four toggle items whose lore shows the
 * current flags under Options.Half Block.Flags in the plugin config, plus an exit barrier. Callers
 * get the menu from inventory(). It empties the one static inventory, then runs initializeGui,
 * which saves the config, rewrites the lore and names on the static item stacks and places them.
 * Because the inventory and stacks are static, every viewer shares one instance, and each rebuild
 * changes it for all of them.
 */
package yt.pogga.survivalTweaker.guis.modes;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

import yt.pogga.survivalTweaker.MainClass;
import yt.pogga.survivalTweaker.utils.check;

public class halfBlockOptionsGui implements Listener{
    // Items
    static ItemStack onAirDamageItem = new ItemStack(Material.ELYTRA);
    static ItemStack inWaterDamageItem = new ItemStack(Material.WATER_BUCKET);
    static ItemStack inVehicleDamageItem = new ItemStack(Material.MINECART);
    static ItemStack showHotbarEffectItem = new ItemStack(Material.BLAZE_POWDER);
    /**
     * The look-block and time-tie menus place this same stack in their slot 8. Its Exit name is
     * set only in initializeItems here, so it carries that name in those menus only once this menu
     * has been built.
     */
    static ItemStack returnBarrier = new ItemStack(Material.BARRIER);
    
    // GUI
    public static Inventory inv = Bukkit.createInventory(null, 9, "Half Block Options");

    /**
     * Each toggle gets five lore lines: a description, a blank, a Currently line, another blank
     * and the click hint. The Currently line passes the config flag to check.bool along with green
     * Enabled and red Disabled labels. getBoolean returns false for a missing path, so an absent
     * flag is passed as false.
     */
    private static void initializeItems(){
        // On Air Damage item
        ItemMeta metaAir = onAirDamageItem.getItemMeta();
        ArrayList<String> loreAir = new ArrayList<>();
        loreAir.add(ChatColor.GRAY + "Toggle damage when player is flying through air");
        loreAir.add("");
        loreAir.add(ChatColor.GRAY + "Currently: " + check.bool(MainClass.data.getConfig().getBoolean("Options.Half Block.Flags.onAirDamage"), "Enabled", "Disabled", ChatColor.GREEN, ChatColor.RED));
        loreAir.add("");
        loreAir.add(ChatColor.DARK_GRAY + "(Click to toggle)");

        metaAir.setLore(loreAir);
        // The leading empty string makes the whole expression string concatenation from the start,
        // so the two ChatColor values are joined as text.
        metaAir.setDisplayName(""+ ChatColor.BOLD + ChatColor.WHITE + "On Air Damage");
        onAirDamageItem.setItemMeta(metaAir);

        // In Water Damage item
        ItemMeta metaWater = inWaterDamageItem.getItemMeta();
        ArrayList<String> loreWater = new ArrayList<>();
        loreWater.add(ChatColor.GRAY + "Toggle damage when player is swimming through water");
        loreWater.add("");
        loreWater.add(ChatColor.GRAY + "Currently: " + check.bool(MainClass.data.getConfig().getBoolean("Options.Half Block.Flags.inWaterDamage"), "Enabled", "Disabled", ChatColor.GREEN, ChatColor.RED));
        loreWater.add("");
        loreWater.add(ChatColor.DARK_GRAY + "(Click to toggle)");

        metaWater.setLore(loreWater);
        metaWater.setDisplayName("" + ChatColor.BOLD + ChatColor.BLUE + "In Water Damage");
        inWaterDamageItem.setItemMeta(metaWater);

        // In Vehicle Damage item
        ItemMeta metaVehicle = inVehicleDamageItem.getItemMeta();
        ArrayList<String> loreVehicle = new ArrayList<>();
        loreVehicle.add(ChatColor.GRAY + "Toggle damage when player is driving with vehicles");
        loreVehicle.add("");
        loreVehicle.add(ChatColor.GRAY + "Currently: " + check.bool(MainClass.data.getConfig().getBoolean("Options.Half Block.Flags.inVehicleDamage"), "Enabled", "Disabled", ChatColor.GREEN, ChatColor.RED));
        loreVehicle.add("");
        loreVehicle.add(ChatColor.DARK_GRAY + "(Click to toggle)");

        metaVehicle.setLore(loreVehicle);
        metaVehicle.setDisplayName("" + ChatColor.BOLD + ChatColor.DARK_AQUA + "In Vehicle Damage");
        inVehicleDamageItem.setItemMeta(metaVehicle);

        // Show Hotbar Effect item
        ItemMeta metaHotbar = showHotbarEffectItem.getItemMeta();
        ArrayList<String> loreHotbar = new ArrayList<>();
        loreHotbar.add(ChatColor.GRAY + "Toggle effect when player is damaged and hotbar messages show");
        loreHotbar.add("");
        loreHotbar.add(ChatColor.GRAY + "Currently: " + check.bool(MainClass.data.getConfig().getBoolean("Options.Half Block.Flags.showHotbarEffect"), "Enabled", "Disabled", ChatColor.GREEN, ChatColor.RED));
        loreHotbar.add("");
        loreHotbar.add(ChatColor.DARK_GRAY + "(Click to toggle)");

        metaHotbar.setLore(loreHotbar);
        metaHotbar.setDisplayName("" + ChatColor.BOLD + ChatColor.RED + "Show Hotbar Effect");
        showHotbarEffectItem.setItemMeta(metaHotbar);

        // Exit Barrier
        ItemMeta barrier = returnBarrier.getItemMeta();
        barrier.setDisplayName(ChatColor.DARK_RED + "Exit");
        returnBarrier.setItemMeta(barrier);

    }
    public static void initializeGui(){

        // Writes the in-memory config to disk before the lore reads flags from it, so the file
        // holds the values the menu is about to show.
        MainClass.data.saveConfig();
        initializeItems();

        // addItem fills the first empty slots, so after the clear in inventory() the toggles land
        // in slots 0 to 3. Without that clear they would go to later empty slots or stack onto
        // similar items already there.
        inv.addItem(onAirDamageItem);
        inv.addItem(inWaterDamageItem);
        inv.addItem(inVehicleDamageItem);
        inv.addItem(showHotbarEffectItem);
        // Slot 8 is the last slot of the nine-slot row, which keeps the barrier apart from the
        // toggles.
        inv.setItem(8, returnBarrier);
    
    }
    public static Inventory inventory(){
        // Clearing first keeps a repeated open from adding the toggles a second time.
        inv.clear();
        initializeGui();
     
        return inv;
        
    }
}
