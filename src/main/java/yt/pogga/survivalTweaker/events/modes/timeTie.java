/*
 * Ties the time of the world named "world" to the real clock in a configured time zone, updated
 * every 200 ticks, and while that mode is on it blocks sleeping by cancelling bed entry and
 * exploding the bed.
 */
package yt.pogga.survivalTweaker.events.modes;

import java.util.Calendar;
import java.util.TimeZone;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerBedEnterEvent;

import yt.pogga.survivalTweaker.MainClass;
import yt.pogga.survivalTweaker.utils.time;

public class timeTie implements Listener{


    public static void startLoop(MainClass plugin) {
        Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(plugin, new Runnable() {
            public void run() {
                if (!MainClass.data.getConfig().getBoolean("Options.Time Tie.Enabled")) { return; }

                // An unrecognised time-zone ID makes Java fall back to GMT.
                Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(MainClass.data.getConfig().getString("Options.Time Tie.Flags.Time Zone")));
                // dateToTicks takes hours 1 to 24 (24 is midnight) and minutes in whole tens.
                int hours = calendar.get(Calendar.HOUR_OF_DAY);
                // Example: 13:47 becomes dateToTicks(13, 40), and 00:05 becomes dateToTicks(24,
                // 0).
                Bukkit.getWorld("world").setTime(time.dateToTicks(hours == 0 ? 24 : hours, calendar.get(Calendar.MINUTE) / 10 * 10));

            }
        }, 200L, 200L);

    }


    @EventHandler
    public void onSleepEvent(PlayerBedEnterEvent e)
    {
        if (!MainClass.data.getConfig().getBoolean("Options.Time Tie.Enabled")) { return; }
        // Entry is cancelled before the explosion, so the player never sleeps; the explosion has
        // power 10 at the bed's location.
        e.setCancelled(true);
        Location bed = e.getBed().getLocation();
        bed.getWorld().createExplosion(bed, 10);

    }


}
