package yt.pogga.survivalTweaker.utils;

import org.bukkit.configuration.file.FileConfiguration;

import yt.pogga.survivalTweaker.MainClass;

/**
 * The plugin's settings: config.yml in its data folder, the file saveDefaultConfig() writes and an
 * admin edits, with the bundled config.yml as defaults.
 */
public class DataManager {

    private final MainClass plugin;

    public DataManager(MainClass plugin) {
        this.plugin = plugin;
    }

    public FileConfiguration getConfig() {
        return plugin.getConfig();
    }

    public void saveConfig() {
        plugin.saveConfig();
    }
}
