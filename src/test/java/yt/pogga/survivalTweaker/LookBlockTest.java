/*
 * Checks the Look Block mode: an operator joined before each test looks at a block, five ticks
 * pass, and the block's type is read back. A near block is expected to turn to air. Fluids,
 * obsidian and end portal blocks always stay, and bedrock and crafting tables wait for their own
 * flags.
 */
package yt.pogga.survivalTweaker;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.bukkit.Material;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class LookBlockTest extends ServerTest {

    @BeforeEach
    void enable() {
        config().set("Options.Look Block.Enabled", true);
        run("join Steve op");
    }

    Material type(int x, int y, int z) {
        return server.world.getBlockAt(x, y, z).getType();
    }

    @Test
    void theBlockLookedAtBreaks() {
        run("set 3 64 0 STONE", "Steve look 3 64 0", "tick 5");
        assertEquals(Material.AIR, type(3, 64, 0));
    }

    @Test
    void farAndProtectedBlocksAreKeptWhateverTheFlags() {
        config().set("Options.Look Block.Flags.breakBedrock", true);
        config().set("Options.Look Block.Flags.breakCrafting", true);
        // A block at x 7 stays while one at x 3 breaks in the other tests, so the reach ends
        // between the two.
        run("set 7 64 0 STONE", "Steve look 7 64 0", "tick 5");
        assertEquals(Material.STONE, type(7, 64, 0));
        for (Material kept : List.of(Material.WATER, Material.LAVA, Material.OBSIDIAN, Material.END_PORTAL, Material.END_PORTAL_FRAME)) {
            run("set 3 64 0 " + kept, "Steve look 3 64 0", "tick 5");
            assertEquals(kept, type(3, 64, 0));
        }
    }

    @Test
    void bedrockAndCraftingTablesWaitForTheirFlag() {
        for (String[] block : new String[][] {{"BEDROCK", "breakBedrock"}, {"CRAFTING_TABLE", "breakCrafting"}}) {
            run("set 3 64 0 " + block[0], "Steve look 3 64 0", "tick 5");
            assertEquals(Material.valueOf(block[0]), type(3, 64, 0));
            config().set("Options.Look Block.Flags." + block[1], true);
            // The block is not looked at again, only ticked, so the check is expected to repeat on
            // ticks rather than fire once when the player looks.
            run("tick 5");
            assertEquals(Material.AIR, type(3, 64, 0));
        }
    }

    @Test
    void aPlayerLookingAtTheSkyDoesNotStopTheNext() {
        // Steve's look finds no block, yet Alex's block must still break.
        run("join Alex", "set 0 64 3 STONE", "Steve look 0 90 0", "Alex look 0 64 3", "tick 5");
        assertEquals(Material.AIR, type(0, 64, 3));
    }

    @Test
    void nothingBreaksWhileDisabled() {
        config().set("Options.Look Block.Enabled", false);
        run("set 3 64 0 STONE", "Steve look 3 64 0", "tick 5");
        assertEquals(Material.STONE, type(3, 64, 0));
    }
}
