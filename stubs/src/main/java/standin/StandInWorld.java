// Stand-in for the Bukkit server's world (no registry here serves Bukkit): flat, stone below y=64, air above.
package standin;

import java.io.PrintStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;

/**
 * Stores only changed blocks, in a map keyed by coordinates; time changes and explosions are
 * printed.
 */
public class StandInWorld implements World {
    private final PrintStream out;
    private final Map<List<Integer>, Material> placed = new HashMap<>();
    private long time;

    StandInWorld(PrintStream out) { this.out = out; }

    public Block getBlockAt(int x, int y, int z) { return new StandInBlock(this, x, y, z); }

    public long getTime() { return time; }

    public void setTime(long time) {
        this.time = time;
        out.println("world time set to " + time);
    }

    /** Says the explosion and turns every block within the power's radius to air. */
    public boolean createExplosion(Location location, float power) {
        // Unlike Bukkit, blast resistance is ignored, nothing drops and no entity is hurt.
        out.println("explosion of power " + power + " at " + location);
        StandInBlock center = (StandInBlock) location.getBlock();
        int radius = (int) power;
        for (int x = -radius; x <= radius; x++) {
            for (int y = -radius; y <= radius; y++) {
                for (int z = -radius; z <= radius; z++) {
                    if (x * x + y * y + z * z <= power * power) {
                        placed.put(List.of(center.x + x, center.y + y, center.z + z), Material.AIR);
                    }
                }
            }
        }
        return true;
    }

    /** Equal to another block at the same world and coordinates. */
    record StandInBlock(StandInWorld world, int x, int y, int z) implements Block {
        public Material getType() { return world.placed.getOrDefault(List.of(x, y, z), y < 64 ? Material.STONE : Material.AIR); }

        public void setType(Material type) { world.placed.put(List.of(x, y, z), type); }

        public Location getLocation() { return new Location(world, x, y, z); }

        public boolean breakNaturally() {
            Material type = getType();
            if (type == Material.AIR) {
                return false;
            }
            // No items drop here, unlike Bukkit.
            setType(Material.AIR);
            world.out.println(type + " at " + x + " " + y + " " + z + " is broken");
            return true;
        }
    }
}
