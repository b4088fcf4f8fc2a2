/*
 * Makes the player found by the first argument run the remaining words as a command line, then
 * tells the sender who ran what. Fewer than two arguments return false, so the usage is shown.
 */
package com.norvirex.miniessentials.commands;

import com.norvirex.miniessentials.util.EssentialsCommand;
import com.norvirex.miniessentials.util.McSender;

import java.util.Arrays;

import org.bukkit.entity.Player;

/**
 * Makes a named player run a command.
 */
public class SudoCommand extends EssentialsCommand {

    public SudoCommand() {
        super(false);
    }

    @Override
    protected boolean run(McSender sender, String[] args) {
        if (args.length < 2) return false;

        Player target = getPlugin().getServer().getPlayer(args[0]);

        if (target == null) {
            sender.sendMessage("errors.player-not-found");
            return true;
        }

        // For "/sudo Ted feed Ted" this joins "feed Ted", which Ted then runs.
        String command = String.join(" ", Arrays.copyOfRange(args, 1, args.length));
        target.performCommand(command);

        sender.sendMessage("sudo-executed", new String[]{"player", "command"}, new String[]{target.getName(), command});
        return true;
    }
}
