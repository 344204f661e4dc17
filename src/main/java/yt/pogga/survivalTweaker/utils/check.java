/*
 * Returns one of two strings chosen by a boolean; the second overload puts the matching ChatColor
 * in front of the choice, joined as that color's chat code.
 */
package yt.pogga.survivalTweaker.utils;

import org.bukkit.ChatColor;

public class check {
    public static String bool(boolean bool, String whenTrue, String whenFalse ) {
        if (bool) {
            return whenTrue;
        } else
            return whenFalse;
    }
    public static String bool(boolean bool, String whenTrue, String whenFalse, ChatColor trueColor, ChatColor falseColor ) {
        if (bool) {
            return trueColor + whenTrue;
        } else
            return falseColor + whenFalse;
    }
}
