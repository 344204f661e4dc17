package yt.pogga.survivalTweaker;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.configuration.file.FileConfiguration;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInServer;

/** Starts the stand-in server with the plugin as plugin.yml names it, and stops it after each test. */
abstract class ServerTest {

    @TempDir
    File plugins;
    final ByteArrayOutputStream said = new ByteArrayOutputStream();
    StandInServer server;

    @BeforeEach
    void start() throws Exception {
        server = new StandInServer(plugins, new PrintStream(said, true, StandardCharsets.UTF_8));
        server.start();
    }

    @AfterEach
    void stop() {
        server.stop();
    }

    /** Runs console lines and returns what the server said meanwhile. */
    String run(String... lines) {
        said.reset();
        for (String line : lines) {
            server.run(line);
        }
        return said.toString(StandardCharsets.UTF_8);
    }

    FileConfiguration config() {
        return MainClass.data.getConfig();
    }

    double health(String player) {
        return server.player(player).getHealth();
    }
}
