/*
 * Drives the mode menus by reacting to clicks in them. All four handlers receive every inventory
 * click, and each returns early unless the event's inventory is the one its menu uses, compared by
 * reference. Matching clicks are cancelled so items cannot be moved. The raw slot then picks the
 * action: flip a boolean under Options in MainClass.data's config, open a submenu, or go back to
 * the main menu from slot 8. After a toggle the same menu is opened again from its inventory()
 * method.
 */
package yt.pogga.survivalTweaker.events.GUIs;

import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

import yt.pogga.survivalTweaker.MainClass;
import yt.pogga.survivalTweaker.guis.modes.halfBlockOptionsGui;
import yt.pogga.survivalTweaker.guis.modes.lookBlockOptionsGui;
import yt.pogga.survivalTweaker.guis.modes.timeTieOptionsGui;
import yt.pogga.survivalTweaker.guis.modesG;

public class modesInvClick implements Listener {

    @EventHandler
    public void onItemClick(InventoryClickEvent e) {

        // Reference comparison: only the exact Inventory object held in modesG.inv counts, not
        // another inventory with the same title or contents.
        if (e.getInventory() != modesG.inv) {
            return;
        }

        // Cancelled before the slot checks, so clicks in the player's own inventory below the menu
        // are blocked too, though no slot branch matches them; raw slots number the top inventory
        // first, so 0 to 8 are the menu's first row.
        e.setCancelled(true);

        if (e.getRawSlot() == 0) {

            // isLeftClick also covers shift-left; right, middle and other clicks fall to the else
            // branch and open the options submenu instead.
            if (e.getClick().isLeftClick()) {
                Player player = (Player) e.getWhoClicked();
                // getBoolean yields false for a missing path, so the first left-click on an unset
                // key writes true.
                MainClass.data.getConfig().set("Options.Half Block.Enabled", !MainClass.data.getConfig().getBoolean("Options.Half Block.Enabled"));
                player.openInventory(modesG.inventory());
                player.playSound(player.getLocation(), Sound.BLOCK_NOTE_BLOCK_HAT, 5, 1);
            } else {
                Player player = (Player) e.getWhoClicked();
                player.openInventory(halfBlockOptionsGui.inventory());
                player.playSound(player.getLocation(), Sound.BLOCK_NOTE_BLOCK_HAT, 5, 1);
            }

        }
        else if (e.getRawSlot() == 1) {

            if (e.getClick().isLeftClick()) {
                Player player = (Player) e.getWhoClicked();
                MainClass.data.getConfig().set("Options.Look Block.Enabled", !MainClass.data.getConfig().getBoolean("Options.Look Block.Enabled"));
                player.openInventory(modesG.inventory());
                player.playSound(player.getLocation(), Sound.BLOCK_NOTE_BLOCK_HAT, 5, 1);

            } else {
                Player player = (Player) e.getWhoClicked();
                player.openInventory(lookBlockOptionsGui.inventory());
                player.playSound(player.getLocation(), Sound.BLOCK_NOTE_BLOCK_HAT, 5, 1);
            }

        }

        // Slots 0 to 2 map to Half Block, Look Block and Time Tie in that order; a plain if acts
        // like else-if here because a click has one slot.
        if (e.getRawSlot() == 2) {

            if (e.getClick().isLeftClick())
            {

                Player player = (Player) e.getWhoClicked();
                MainClass.data.getConfig().set("Options.Time Tie.Enabled", !MainClass.data.getConfig().getBoolean("Options.Time Tie.Enabled"));
                player.openInventory(modesG.inventory());
                player.playSound(player.getLocation(), Sound.BLOCK_NOTE_BLOCK_HAT, 5, 1);

            } else {

                Player player = (Player) e.getWhoClicked();
                player.openInventory(timeTieOptionsGui.inventory());
                player.playSound(player.getLocation(), Sound.BLOCK_NOTE_BLOCK_HAT, 5, 1);
            }

        }

    }


    @EventHandler
    public void onHalfBlockOptionsClick(InventoryClickEvent e) {

        // The event's inventory is compared by reference with what this call returns, so the
        // handler acts only when both are the same object.
        if (e.getInventory() != halfBlockOptionsGui.inventory()) {
            return;
        }
        e.setCancelled(true);

        Player player = (Player) e.getWhoClicked();

        // Slots 0 to 3 flip the onAirDamage, inWaterDamage, inVehicleDamage and showHotbarEffect
        // flags that halfBlock reads; slot 8 returns to the main menu, and other slots do nothing
        // beyond the cancel.
        if (e.getRawSlot() == 0) {
            MainClass.data.getConfig().set("Options.Half Block.Flags.onAirDamage", !MainClass.data.getConfig().getBoolean("Options.Half Block.Flags.onAirDamage"));
            player.openInventory(halfBlockOptionsGui.inventory());
            player.playSound(player.getLocation(), Sound.BLOCK_NOTE_BLOCK_HAT, 5, 1);
        } else if (e.getRawSlot() == 1) {
            MainClass.data.getConfig().set("Options.Half Block.Flags.inWaterDamage", !MainClass.data.getConfig().getBoolean("Options.Half Block.Flags.inWaterDamage"));
            player.openInventory(halfBlockOptionsGui.inventory());
            player.playSound(player.getLocation(), Sound.BLOCK_NOTE_BLOCK_HAT, 5, 1);
        } else if (e.getRawSlot() == 2) {
            MainClass.data.getConfig().set("Options.Half Block.Flags.inVehicleDamage", !MainClass.data.getConfig().getBoolean("Options.Half Block.Flags.inVehicleDamage"));
            player.openInventory(halfBlockOptionsGui.inventory());
            player.playSound(player.getLocation(), Sound.BLOCK_NOTE_BLOCK_HAT, 5, 1);
        } else if (e.getRawSlot() == 3) {
            MainClass.data.getConfig().set("Options.Half Block.Flags.showHotbarEffect", !MainClass.data.getConfig().getBoolean("Options.Half Block.Flags.showHotbarEffect"));
            player.openInventory(halfBlockOptionsGui.inventory());
            player.playSound(player.getLocation(), Sound.BLOCK_NOTE_BLOCK_HAT, 5, 1);
        } else if (e.getRawSlot() == 8) {
            player.openInventory(modesG.inventory());
            player.playSound(player.getLocation(), Sound.BLOCK_NOTE_BLOCK_HAT, 5, 1);
        }

    }

    @EventHandler
    public void onLookBlockOptionsClick(InventoryClickEvent e) {

        if (e.getInventory() != lookBlockOptionsGui.inventory()) {
            return;
        }
        e.setCancelled(true);

        Player player = (Player) e.getWhoClicked();

        // Slots 0 and 1 flip the breakBedrock and breakCrafting flags that lookBreak checks on
        // each run; slot 8 goes back.
        if (e.getRawSlot() == 0) {
            MainClass.data.getConfig().set("Options.Look Block.Flags.breakBedrock", !MainClass.data.getConfig().getBoolean("Options.Look Block.Flags.breakBedrock"));
            player.openInventory(lookBlockOptionsGui.inventory());
            player.playSound(player.getLocation(), Sound.BLOCK_NOTE_BLOCK_HAT, 5, 1);
        }
        else if (e.getRawSlot() == 1)
        {
            MainClass.data.getConfig().set("Options.Look Block.Flags.breakCrafting", !MainClass.data.getConfig().getBoolean("Options.Look Block.Flags.breakCrafting"));
            player.openInventory(lookBlockOptionsGui.inventory());
            player.playSound(player.getLocation(), Sound.BLOCK_NOTE_BLOCK_HAT, 5, 1);
        }
        else if (e.getRawSlot() == 8)
        {
            player.openInventory(modesG.inventory());
            player.playSound(player.getLocation(), Sound.BLOCK_NOTE_BLOCK_HAT, 5, 1);
        }
    }


    @EventHandler
    public void onTimeTieInventoryClick(InventoryClickEvent e) {

        // This menu has no toggles: its only action is slot 8 returning to the main menu, and
        // unlike the other back buttons it plays no sound.
        if (e.getInventory() != timeTieOptionsGui.inv) { return; }
        e.setCancelled(true);

        if (e.getRawSlot() == 8) { ((Player)e.getWhoClicked()).openInventory(modesG.inventory()); }

    }

}
