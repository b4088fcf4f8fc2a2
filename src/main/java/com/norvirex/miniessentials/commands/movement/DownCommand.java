/*
 * Teleports the sending player straight down while keeping x, z and facing. The distance is
 * "default-teleports.down" from the config when no arguments are given, or otherwise the sum of
 * all arguments. If any argument is not a number, the invalid-number message is sent and the
 * player does not move.
 */
package com.norvirex.miniessentials.commands.movement;

import com.norvirex.miniessentials.util.EssentialsCommand;
import com.norvirex.miniessentials.util.McSender;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class DownCommand extends EssentialsCommand {

    public DownCommand() {
        super(true);
    }

    @Override
    protected boolean run(McSender sender, String[] args) {
        double distance = getConfig().getDouble("default-teleports.down");

        // Arguments add together, so "/down 2 3.5" moves 5.5 blocks down. A negative total moves
        // the player up instead.
        if (args.length > 0) {
            distance = 0;
            for (String s : args) {
                try {
                    distance += Double.parseDouble(s);
                } catch (NumberFormatException e) {
                    sender.sendMessage("errors.invalid-number");
                    return true;
                }
            }
        }

        Player p = (Player) sender.getSender();
        Location loc = p.getLocation();
        // Only Y is changed, so x, z, yaw and pitch from the current location are kept.
        loc.setY(loc.getY() - distance);
        p.teleport(loc);
        return true;
    }

    /**
     * No tab suggestions are offered.
     */
    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
        return new ArrayList<>();
    }
}
