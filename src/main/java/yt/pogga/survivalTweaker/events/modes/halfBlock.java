/*
 * Damages players for walking while the Half Block mode is on. Each player's UUID maps to the
 * point their movement is measured from; once they have moved at least one block from it into a
 * different block, they take 1 damage and the point resets to where they stand. Flags that exempt
 * air, vehicles or water clear the stored point, and quitting removes it.
 */
package yt.pogga.survivalTweaker.events.modes;

import java.util.HashMap;
import java.util.UUID;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;

import yt.pogga.survivalTweaker.MainClass;
import yt.pogga.survivalTweaker.utils.actionMessages;

public class halfBlock implements Listener {

    /**
     * Static and shared by every instance; a player has an entry only while being tracked.
     */
    private static HashMap<UUID, Location> previousLocation = new HashMap<>();

    @EventHandler
    public void onPlayerMove(PlayerMoveEvent event) {

        if (!MainClass.data.getConfig().getBoolean("Options.Half Block.Enabled")) {return;}

        Player player = event.getPlayer();
        UUID uuid = player.getUniqueId();

        // Clearing the entry means the next counted move only sets a new start point, so movement
        // while exempt never adds damage later.
        if (!MainClass.data.getConfig().getBoolean("Options.Half Block.Flags.onAirDamage") && !player.isOnGround()) {
            if (previousLocation.containsKey(uuid)) {
                previousLocation.remove(uuid);
            }
            return;
        }
        if (!MainClass.data.getConfig().getBoolean("Options.Half Block.Flags.inVehicleDamage") && player.isInsideVehicle()) {
            if (previousLocation.containsKey(uuid)) {
                previousLocation.remove(uuid);
            }
            return;
        }
        if (!MainClass.data.getConfig().getBoolean("Options.Half Block.Flags.inWaterDamage") && player.isInWater()) {
            if (previousLocation.containsKey(uuid)) {
                previousLocation.remove(uuid);
            }
            return;
        }

        // Moves within one block, such as turning the head, are ignored.
        if (!event.getFrom().getBlock().equals(event.getTo().getBlock())){

        if (previousLocation.containsKey(uuid))
        {
            // Example: stored at x=10.5 and now at x=11.6 gives distance 1.1, so 1 damage and a
            // new point at 11.6; at 10.9 nothing happens and the old point stays.
            if (previousLocation.get(uuid).distance(player.getLocation()) >= 1)
            {
                player.damage(1);

                if (MainClass.data.getConfig().getBoolean("Options.Half Block.Flags.showHotbarEffect")) {
                    player.spigot().sendMessage(ChatMessageType.ACTION_BAR, TextComponent.fromLegacyText(ChatColor.RED + actionMessages.onBlockMoveMessage()));
                }

                previousLocation.put(uuid, player.getLocation());
            }
        }
        else
        {
            previousLocation.put(uuid, player.getLocation());
        }
        }
    }

    @EventHandler
    public void onPlayerQuit(PlayerQuitEvent event)
    {
        if (previousLocation.containsKey(event.getPlayer().getUniqueId()))
        {
            previousLocation.remove(event.getPlayer().getUniqueId());
        }
    }

}
