// Stand-in for the Bukkit server API (no registry here serves it): only what the plugin calls.
package org.bukkit.entity;

import java.util.Set;
import java.util.UUID;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;

public interface Player extends HumanEntity, CommandSender {
    UUID getUniqueId();

    Location getLocation();

    boolean isOnGround();

    boolean isInsideVehicle();

    boolean isInWater();

    void damage(double amount);

    void playSound(Location location, Sound sound, float volume, float pitch);

    Block getTargetBlock(Set<Material> transparent, int maxDistance);

    Spigot spigot();

    /**
     * Spigot's class is concrete, its sendMessage throwing UnsupportedOperationException; this
     * stub's is abstract.
     */
    abstract class Spigot {
        public abstract void sendMessage(ChatMessageType position, BaseComponent... components);
    }
}
