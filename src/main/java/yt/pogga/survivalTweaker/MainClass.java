/*
 * Bootstraps the plugin: on enable it creates the shared DataManager, registers the /modes command
 * and the event listeners, and starts the repeating look-break and time-tie tasks; on disable it
 * saves the data config.
 */
package yt.pogga.survivalTweaker;

import org.bukkit.plugin.java.JavaPlugin;

import yt.pogga.survivalTweaker.commands.modes;
import yt.pogga.survivalTweaker.events.GUIs.modesInvClick;
import yt.pogga.survivalTweaker.events.modes.halfBlock;
import yt.pogga.survivalTweaker.events.modes.lookBreak;
import yt.pogga.survivalTweaker.events.modes.timeTie;
import yt.pogga.survivalTweaker.utils.DataManager;

public class MainClass extends JavaPlugin {

    /**
     * Static so the listeners and scheduled tasks can read and flip the shared options without
     * holding a plugin reference.
     */
    public static DataManager data;

    @Override
    public void onEnable() {
        data = new DataManager(this);


        saveDefaultConfig();
        getLogger().warning("Loading HalfBlock!");
        new modes(this);
        getServer().getPluginManager().registerEvents(new halfBlock(), this);
        getServer().getPluginManager().registerEvents(new modesInvClick(), this);
        getServer().getPluginManager().registerEvents(new timeTie(), this);
        lookBreak.startLoop(this);
        timeTie.startLoop(this);
    }


    @Override
    public void onDisable() {
        data.saveConfig();
    }
}
