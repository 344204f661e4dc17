/*
 * Checks the /modes menu through what the server prints: who may open it, the items it shows, and
 * what clicks on its slots change in the settings and in config.yml. Slots 0 to 2 hold Half Block,
 * Look Block and Time Tie. A left click flips that mode's Enabled flag and saves it, and a right
 * click opens its options menu, whose slot 8 leads back.
 */
package yt.pogga.survivalTweaker;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.List;

import org.bukkit.ChatColor;
import org.junit.jupiter.api.Test;

class ModesMenuTest extends ServerTest {

    /**
     * Status line that an enabled mode's item is expected to show.
     */
    static final String ENABLED = "Currently: " + ChatColor.GREEN + "Enabled";

    @Test
    void onlyAnOperatorGetsTheMenu() {
        String said = run("/modes", "join Alex", "Alex /modes", "join Steve op", "Steve /modes");
        assertTrue(said.contains("console is told: Consoles can't run this command!"));
        assertTrue(said.contains("Alex is told: " + ChatColor.RED + "You have no permission to use this command!"));
        assertFalse(said.contains("Alex sees"));
        assertTrue(said.matches("(?s).*Steve sees Survival Modes:\n  slot 0: \\S*Half Block.*\n  slot 1: \\S*Look Block.*\n  slot 2: \\S*Time Tie.*"));
        // Four pieces mean three occurrences, so every mode item starts out Disabled.
        assertEquals(4, said.split("Currently: " + ChatColor.RED + "Disabled").length);
    }

    @Test
    void leftClickTogglesAModeForGoodAndRightClickOpensItsOptions() throws Exception {
        run("join Steve op", "Steve /modes");
        String said = run("Steve click 0");
        assertTrue(said.contains("Steve sees Survival Modes") && said.contains(ENABLED) && said.contains("Steve hears"));
        // Reading the file itself shows the click was saved to disk, not only to memory.
        assertTrue(Files.readString(plugins.toPath().resolve("SurvivalTweaker/config.yml")).contains("Enabled: true"));
        run("Steve click 1", "Steve click 2");
        for (String mode : List.of("Half Block", "Look Block", "Time Tie")) {
            assertTrue(config().getBoolean("Options." + mode + ".Enabled"), mode);
        }

        said = run("Steve click 1 right");
        assertTrue(said.contains("Steve sees Look Block Options"));
        // A right click opens the options without flipping the mode back.
        assertTrue(config().getBoolean("Options.Look Block.Enabled"));
        assertFalse(said.contains("takes"));

        server.stop();
        // The restart reads config.yml again, so the toggle must have reached the file.
        start();
        assertTrue(config().getBoolean("Options.Half Block.Enabled"));
    }

    @Test
    void halfBlockOptionsFlipTheirFlagsAndExitGoesBack() {
        run("join Steve op", "Steve /modes", "Steve click 0 right");
        // Slots 0 to 3 flip the four flags in the order checked below.
        run("Steve click 0", "Steve click 1", "Steve click 2", "Steve click 3");
        for (String flag : List.of("onAirDamage", "inWaterDamage", "inVehicleDamage", "showHotbarEffect")) {
            assertTrue(config().getBoolean("Options.Half Block.Flags." + flag), flag);
        }
        assertTrue(run("Steve click 8").contains("Steve sees Survival Modes"));
    }

    @Test
    void lookBlockOptionsFlipTheirFlagsAndExitGoesBack() {
        run("join Steve op", "Steve /modes", "Steve click 1 right", "Steve click 0", "Steve click 1");
        assertTrue(config().getBoolean("Options.Look Block.Flags.breakBedrock"));
        assertTrue(config().getBoolean("Options.Look Block.Flags.breakCrafting"));
        assertTrue(run("Steve click 8").contains("Steve sees Survival Modes"));
    }

    @Test
    void timeTieOptionsOnlyActOnExit() {
        run("join Steve op", "Steve /modes", "Steve click 2 right");
        // Clicks inside the Time Tie options print nothing at all.
        assertEquals("", run("Steve click 0", "Steve click 1 right"));
        assertTrue(run("Steve click 8").contains("Steve sees Survival Modes"));
    }
}
