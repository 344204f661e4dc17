package yt.pogga.survivalTweaker.utils;

import org.bukkit.ChatColor;

public class check {
    public static String bool(boolean bool, String trues, String falses ) {
        if (bool) {
            return trues;
        } else
            return falses;
    }
    /**
     * The colour's string form is prepended, so the returned text displays in that colour.
     */
    public static String bool(boolean bool, String trues, String falses, ChatColor truesc, ChatColor falsesc ) {
        if (bool) {
            return truesc + trues;
        } else
            return falsesc + falses;
    }
}
