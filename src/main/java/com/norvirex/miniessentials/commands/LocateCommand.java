/*
 * Tells the sender which world an online player is in and at which block coordinates, using the
 * "player-located" message. Exactly one argument is required, and any other count returns false. A
 * name with no online match sends the not-found message.
 */
package com.norvirex.miniessentials.commands;

import com.norvirex.miniessentials.util.EssentialsCommand;
import com.norvirex.miniessentials.util.McSender;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class LocateCommand extends EssentialsCommand {

    public LocateCommand() {
        super(false);
    }

    @Override
    protected boolean run(McSender sender, String[] args) {
        if (args.length != 1) return false;

        Player target = getPlugin().getServer().getPlayer(args[0]);

        if (target == null) {
            sender.sendMessage("errors.player-not-found");
            return true;
        }

        Location loc = target.getLocation();
        String world = loc.getWorld().getName();
        // Block coordinates are floored, so an x of -3.7 is shown as -4 and an x of 12.9 as 12.
        String x = Integer.toString(loc.getBlockX());
        String y = Integer.toString(loc.getBlockY());
        String z = Integer.toString(loc.getBlockZ());

        // The two arrays line up by index, so "{x}" in the message receives x and "{world}"
        // receives the world name.
        String[] variables = {"player", "x", "y", "z", "world"};
        String[] values = {target.getName(), x, y, z, world};
        sender.sendMessage("player-located", variables, values);

        return true;
    }
}
