/*
 * Checks the Half Block mode by running console lines on a test server that move joined players,
 * then reading their health. The tests expect one point of damage once a player is more than a
 * block from where their walking is measured from. They expect no damage across air, water or a
 * vehicle unless that case's flag is on, and none after a quit or while the mode is disabled.
 */
package yt.pogga.survivalTweaker;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.bukkit.ChatColor;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class HalfBlockTest extends ServerTest {

    @BeforeEach
    void enable() {
        config().set("Options.Half Block.Enabled", true);
    }

    @Test
    void walkingCostsOneOnceABlockAwayFromTheBaseline() {
        // 1.1 to 2.2 is 1.1 blocks, more than one, so exactly one point is charged.
        String said = run("join Steve", "Steve move 1.1 64 0.5", "Steve move 2.2 64 0.5");
        assertEquals(19, health("Steve"));
        assertFalse(said.contains("ACTION_BAR"));
    }

    @Test
    void aCrossingUnderOneBlockKeepsTheBaseline() {
        // 2.0 is only 0.9 from 1.1, so there is no charge and the measuring point stays at 1.1;
        // 3.0 is then 1.9 from it and costs one.
        run("join Steve", "Steve move 1.1 64 0.5", "Steve move 2.0 64 0.5");
        assertEquals(20, health("Steve"));
        run("Steve move 3.0 64 0.5");
        assertEquals(19, health("Steve"));
    }

    @Test
    void airWaterAndVehiclesDropTheBaselineUnlessTheirFlagIsOn() {
        run("set 2 64 5 WATER", "set 4 64 5 WATER", "join Air", "join Swim", "join Ride");
        run("Air move 1.1 64 0.5", "Air move 2.2 65.5 0.5", "Air move 3.3 64 0.5");
        run("Swim move 1.1 64 5.5", "Swim move 2.2 64 5.5", "Swim move 3.3 64 5.5");
        run("Ride move 1.1 64 0.5", "Ride ride", "Ride move 2.2 64 0.5", "Ride dismount", "Ride move 3.3 64 0.5");
        // Each of these legs resets the measuring point, so the following 1.1-block step to 3.3
        // costs nothing.
        assertEquals(List.of(20.0, 20.0, 20.0), List.of(health("Air"), health("Swim"), health("Ride")));

        for (String flag : List.of("onAirDamage", "inWaterDamage", "inVehicleDamage")) {
            config().set("Options.Half Block.Flags." + flag, true);
        }
        run("Air move 4.4 65.5 0.5", "Swim move 4.4 64 5.5", "Ride ride", "Ride move 4.4 64 0.5");
        assertEquals(List.of(19.0, 19.0, 19.0), List.of(health("Air"), health("Swim"), health("Ride")));
    }

    @Test
    void theHotbarEffectShowsAConfiguredMessage() {
        config().set("Options.Half Block.Flags.showHotbarEffect", true);
        String said = run("join Steve", "Steve move 1.1 64 0.5", "Steve move 2.2 64 0.5");
        String shown = said.substring(said.indexOf("ACTION_BAR: ") + "ACTION_BAR: ".length()).trim();
        assertTrue(config().getStringList("Options.Half Block.Actionbar Messages").stream().anyMatch(message -> shown.equals(ChatColor.RED + message)), shown);
    }

    @Test
    void noChargeFromBeforeAQuitNorWhileDisabled() {
        // The 1.1-block step after rejoining is free because quitting forgets where the walk was
        // measured from.
        run("join Steve", "Steve move 1.1 64 0.5", "Steve quit", "join Steve", "Steve move 2.2 64 0.5");
        assertEquals(20, health("Steve"));
        config().set("Options.Half Block.Enabled", false);
        run("Steve move 3.3 64 0.5", "Steve move 4.4 64 0.5");
        assertEquals(20, health("Steve"));
    }
}
