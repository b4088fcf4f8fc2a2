/*
 * Sets the health of the online player named by the only argument to 20 and confirms it to the
 * sender. Any argument count other than one returns false, and an unknown or offline name sends
 * the not-found message instead.
 */
package com.norvirex.miniessentials.commands;

import com.norvirex.miniessentials.MiniEssentials;
import com.norvirex.miniessentials.util.EssentialsCommand;
import com.norvirex.miniessentials.util.McSender;

import org.bukkit.entity.Player;

public class HealCommand extends EssentialsCommand {

    public HealCommand() {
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

        p.setHealth(20);

        // The "{player}" placeholder in the message is replaced with the healed player's name.
        sender.sendMessage("player-healed", new String[]{"player"}, new String[]{p.getName()});
        return true;
    }

}
