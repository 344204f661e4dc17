// Stand-in for the Bukkit server's player (no registry here serves Bukkit): what the plugin asks of one.
package standin;

import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerBedEnterEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

/**
 * Stands in for a Bukkit player whose messages, sounds and damage are printed to the server's
 * output stream rather than sent to a client.
 */
public class StandInPlayer implements Player {
    private static final Set<Material> NOT_SOLID = Set.of(Material.AIR, Material.WATER, Material.LAVA, Material.END_PORTAL);
    private final StandInServer server;
    private final String name;
    private final boolean op;
    private final UUID uuid;
    private Location location;
    private double health = 20;
    boolean inVehicle;
    private double[] facing = {0, 0, 1};
    private Inventory open;

    StandInPlayer(StandInServer server, String name, boolean op) {
        this.server = server;
        this.name = name;
        this.op = op;
        uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        location = new Location(server.world, 0.5, 64, 0.5);
    }

    public double getHealth() { return health; }

    public void sendMessage(String message) { say("is told: " + message); }

    public boolean isOp() { return op; }

    public UUID getUniqueId() { return uuid; }

    public Location getLocation() { return location; }

    /**
     * Bukkit takes ground contact from the player's movement, but this stub reads the block just
     * below the feet and counts only the four listed materials as not solid.
     */
    public boolean isOnGround() {
        return !NOT_SOLID.contains(new Location(server.world, location.getX(), location.getY() - 0.01, location.getZ()).getBlock().getType());
    }

    public boolean isInsideVehicle() { return inVehicle; }

    public boolean isInWater() { return location.getBlock().getType() == Material.WATER; }

    public void damage(double amount) {
        // Health here keeps falling below zero, unlike Bukkit, where it stops at zero.
        health -= amount;
        say("takes " + amount + " damage, health " + health);
    }

    public void playSound(Location at, Sound sound, float volume, float pitch) { say("hears " + sound); }

    /** Walks from the eyes along the facing direction to the first block not seen through, else the one at maxDistance. */
    public Block getTargetBlock(Set<Material> transparent, int maxDistance) {
        Set<Material> seeThrough = transparent == null ? Set.of(Material.AIR) : transparent;
        for (double distance = 0; ; distance = Math.min(distance + 0.01, maxDistance)) {
            Block block = new Location(server.world, location.getX() + facing[0] * distance,
                    location.getY() + 1.62 + facing[1] * distance, location.getZ() + facing[2] * distance).getBlock();
            if (!seeThrough.contains(block.getType()) || distance == maxDistance) {
                return block;
            }
        }
    }

    public Spigot spigot() {
        return new Spigot() {
            public void sendMessage(ChatMessageType position, BaseComponent... components) {
                say("gets " + position + ": " + BaseComponent.toLegacyText(components));
            }
        };
    }

    /** Shows the inventory's title and each slot's name and lore. */
    public InventoryView openInventory(Inventory inventory) {
        open = inventory;
        say("sees " + ((StandInServer.Menu) inventory).title + ":");
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            ItemStack item = inventory.getItem(slot);
            if (item != null) {
                String itemName = item.getItemMeta().getDisplayName();
                server.out.println("  slot " + slot + ": " + (itemName == null ? item.getType() : itemName)
                        + item.getItemMeta().getLore().stream().map(line -> " | " + line).collect(Collectors.joining()));
            }
        }
        // Unlike Bukkit, no open event is fired and the returned view is empty.
        return new InventoryView();
    }

    /** Clicks a slot of the inventory open now; unless the click is cancelled, the item is taken. */
    void click(int slot, ClickType click) {
        Inventory inventory = open;
        if (inventory == null) {
            say("has no inventory open");
        } else if (!server.fire(new InventoryClickEvent(this, inventory, slot, click)).isCancelled() && inventory.getItem(slot) != null) {
            say("takes " + inventory.getItem(slot).getType() + " from slot " + slot);
            inventory.setItem(slot, null);
        }
    }

    /** Sets the new location first, then fires the move; a cancelled move puts the player back. */
    void move(Location to) {
        Location from = location;
        location = to;
        if (server.fire(new PlayerMoveEvent(this, from, to)).isCancelled()) {
            location = from;
        }
    }

    void look(int x, int y, int z) {
        double dx = x + 0.5 - location.getX(), dy = y + 0.5 - location.getY() - 1.62, dz = z + 0.5 - location.getZ();
        double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
        facing = new double[] {dx / length, dy / length, dz / length};
    }

    void sleep(Block bed) {
        if (!server.fire(new PlayerBedEnterEvent(this, bed)).isCancelled()) {
            say("sleeps at " + bed.getLocation());
        }
    }

    void say(String what) { server.out.println(name + " " + what); }
}
