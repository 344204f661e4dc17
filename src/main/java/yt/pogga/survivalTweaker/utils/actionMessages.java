package yt.pogga.survivalTweaker.utils;

import java.util.List;
import java.util.Random;

import yt.pogga.survivalTweaker.MainClass;

public class actionMessages {
    static List<String> list = MainClass.data.getConfig().getStringList("Options.Half Block.Actionbar Messages");
    static String[] actionBarMessages = list.toArray(new String[0]);
    public static String onBlockMoveMessage() {
        // nextInt needs a positive bound, so an empty configured message list gives no message.
        if (actionBarMessages.length == 0) { return ""; }
        return actionBarMessages[new Random().nextInt(actionBarMessages.length)];
    }
}
