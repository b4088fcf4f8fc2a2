/*
 * Fills the hunger of the online player named by the only argument and confirms it to the sender.
 * Any argument count other than one returns false, and a name with no online match sends the
 * not-found message without changing anything.
 */
package com.norvirex.miniessentials.commands;

import com.norvirex.miniessentials.MiniEssentials;
import com.norvirex.miniessentials.util.EssentialsCommand;
import com.norvirex.miniessentials.util.McSender;

import org.bukkit.entity.Player;

public class FeedCommand extends EssentialsCommand {

    public FeedCommand() {
        super(false);
    }

    @Override
    protected boolean run(McSender sender, String[] args) {
        if (args.length != 1) return false;

        Player p = MiniEssentials.getPlugin().getServer().getPlayer(args[0]);

        if (p == null) {
            sender.sendMessage("errors.player-not-found");
            return true;
        }

        // 20 is the top of the food scale.
        p.setFoodLevel(20);

        // The "{player}" placeholder in the message is replaced with the fed player's name.
        sender.sendMessage("player-fed", new String[]{"player"}, new String[]{p.getName()});
        return true;
    }
}
