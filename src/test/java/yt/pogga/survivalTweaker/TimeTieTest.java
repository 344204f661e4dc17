/*
 * Checks the Time Tie mode: while it is enabled, the world time follows the wall clock of the
 * configured zone and beds explode instead of being slept in. The ticks conversion accepts hours 1
 * to 24 only.
 */
package yt.pogga.survivalTweaker;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.ZoneId;
import java.time.ZonedDateTime;

import org.junit.jupiter.api.Test;

import yt.pogga.survivalTweaker.utils.time;

class TimeTieTest extends ServerTest {

    @Test
    void theWorldTakesTheClockOfTheConfiguredZone() {
        config().set("Options.Time Tie.Enabled", true);
        // Every hour of the day, in zones 13 minutes apart so that some zone's minute is not a whole ten.
        for (int minutes : new int[] {0, 13, 26}) {
            for (int hours = -11; hours <= 12; hours++) {
                String zone = String.format("GMT%s%02d:%02d", hours < 0 ? "-" : "+", Math.abs(hours), minutes);
                config().set("Options.Time Tie.Flags.Time Zone", zone);
                run("tick 200");
                ZonedDateTime now = ZonedDateTime.now(ZoneId.of(zone));
                // Midnight counts as hour 24, since the conversion rejects hour 0.
                int hour = now.getHour() == 0 ? 24 : now.getHour();
                // For 14:35 the expected time is (14 - 6) * 1000 + 3 * 1000 / 6 = 8500. Hours
                // before 7 add 18 instead, so 06:50 gives 24 * 1000 + 833 = 24833.
                assertEquals((hour >= 7 ? hour - 6 : hour + 18) * 1000 + now.getMinute() / 10 * 1000 / 6, server.world.getTime(), zone);
            }
        }
    }

    @Test
    void aBedExplodesWhileEnabledAndIsSleptInWhileDisabled() {
        run("join Steve", "set 2 64 0 STONE");
        assertTrue(run("Steve bed 2 64 0").contains("Steve sleeps at 2.0 64.0 0.0"));
        config().set("Options.Time Tie.Enabled", true);
        String said = run("Steve bed 2 64 0");
        // While the mode is enabled, entering the bed becomes a power-10 explosion at the bed and
        // no sleep.
        assertTrue(said.contains("explosion of power 10.0 at 2.0 64.0 0.0"));
        assertFalse(said.contains("sleeps"));
    }

    @Test
    void dateToTicksTakesHoursOneToTwentyFourAndTensOfMinutes() {
        assertEquals(1000, time.dateToTicks(7, 0));
        assertEquals(18000, time.dateToTicks(24, 0));
        assertEquals(24833, time.dateToTicks(6, 50));
        assertEquals(8500, time.dateToTicks(14, 30));
        // Hours outside 1 to 24 throw rather than wrap.
        assertThrows(IllegalStateException.class, () -> time.dateToTicks(0, 0));
        assertThrows(IllegalStateException.class, () -> time.dateToTicks(25, 0));
    }
}
