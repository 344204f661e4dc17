// Stand-in for the Bukkit server API (no registry here serves it): only what the plugin calls.
package org.bukkit;

import org.bukkit.block.Block;

public interface World {
    Block getBlockAt(int x, int y, int z);

    void setTime(long time);

    boolean createExplosion(Location location, float power);
}
