package com.norvirex.miniessentials.commands;

import com.norvirex.miniessentials.util.EssentialsCommand;
import com.norvirex.miniessentials.util.McSender;
import com.norvirex.miniessentials.util.Utils;

/**
 * Sends the words, in the "broadcast-format" message, to every online player and the console.
 */
public class BroadcastCommand extends EssentialsCommand {

    public BroadcastCommand() {
        super(false);
    }

    @Override
    protected boolean run(McSender sender, String[] args) {
        if (args.length == 0) return false;

        String msg = Utils.messages.getString("broadcast-format", "{message}").replace("{message}", String.join(" ", args));
        getPlugin().getServer().broadcastMessage(Utils.color(msg));
        return true;
    }
}
