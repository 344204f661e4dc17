/*
 * Checks one start and stop of the plugin. The first start copies the bundled config.yml unchanged
 * into the data folder and registers /modes. A setting changed in memory is written out on stop
 * and read back on the next start.
 */
package yt.pogga.survivalTweaker;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

class StartTest extends ServerTest {

    @Test
    void enableWritesTheDefaultsAndDisableSavesTheSettingsForTheNextStart() throws Exception {
        File config = new File(plugins, "SurvivalTweaker/config.yml");
        String bundled = new String(getClass().getClassLoader().getResourceAsStream("config.yml").readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(bundled, Files.readString(config.toPath()));
        assertTrue(run("/modes").contains("console is told: Consoles can't run this command!"));

        config().set("Options.Time Tie.Flags.Time Zone", "Asia/Tokyo");
        server.stop();
        // Only the stop has run since the set, so the stop is what wrote the file.
        assertTrue(Files.readString(config.toPath()).contains("Time Zone: Asia/Tokyo"));
        start();
        assertEquals("Asia/Tokyo", config().getString("Options.Time Tie.Flags.Time Zone"));
    }
}
