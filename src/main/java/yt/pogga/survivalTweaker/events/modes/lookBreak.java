/*
 * Runs a repeating task that breaks whatever block each online player is looking at while the Look
 * Block mode is on, reading the config on every run so menu toggles apply within one period.
 */
package yt.pogga.survivalTweaker.events.modes;

import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;

import yt.pogga.survivalTweaker.MainClass;

public class lookBreak {

    public static void startLoop(MainClass plugin) {
        // Starts after 5 ticks and repeats every 5 ticks, about four times a second at the normal
        // 20 ticks per second.
        Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable() {
            public void run() {

                for (Player p : Bukkit.getOnlinePlayers()) {

                    // A disabled mode ends the whole run; a block that is kept only skips this player.
                    if (!MainClass.data.getConfig().getBoolean("Options.Look Block.Enabled")) {
                        return;
                    }

                    // A null set makes only air see-through, so liquids stop the ray and are then
                    // excluded below; the search reaches at most 100 blocks.
                    Block b = p.getTargetBlock((Set<Material>) null, 100);
                    double distance = p.getLocation().distance(b.getLocation());

                    if (b.getType() != Material.WATER && b.getType() != Material.LAVA) {
                        // Distance runs from the player's feet to the block's corner: a block 5.9
                        // away breaks, one at 6.0 is skipped. Obsidian and end portal blocks are
                        // never broken, whatever the flags.
                        if (distance >= 6 || b.getType() == Material.OBSIDIAN|| b.getType() == Material.END_PORTAL|| b.getType() == Material.END_PORTAL_FRAME)
                        {
                            continue;
                        }

                        if (!MainClass.data.getConfig().getBoolean("Options.Look Block.Flags.breakBedrock") && b.getType() == Material.BEDROCK)
                        {
                            continue;
                        }

                        if (!MainClass.data.getConfig().getBoolean("Options.Look Block.Flags.breakCrafting") && b.getType() == Material.CRAFTING_TABLE)
                        {
                            continue;
                        }

                        b.breakNaturally();
                    }

                }

            }
        }, 5L, 5L);
    }
}
