/*
 * Handles the /modes command by opening the mode menu for operator players.
 */
package yt.pogga.survivalTweaker.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;

import yt.pogga.survivalTweaker.MainClass;
import yt.pogga.survivalTweaker.guis.modesG;

public class modes implements CommandExecutor {

    public modes(MainClass plugin) {
        // Because the executor is registered in the constructor, creating one instance in onEnable
        // is enough to hook up the command.
        Bukkit.getPluginCommand("modes").setExecutor(this);
    }

    /**
     * Every path returns true, so Bukkit never echoes the command's usage text, and non-op players
     * only get the red message.
     */
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if (sender instanceof ConsoleCommandSender) {
            sender.sendMessage("Consoles can't run this command!");
            return true;
        }
        if (sender.isOp()) {
            Player player = (Player) sender;
            player.openInventory(modesG.inventory());

            return true;
        }

        sender.sendMessage(ChatColor.RED + "You have no permission to use this command!");
        return true;
    }
}
