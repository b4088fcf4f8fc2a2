/*
 * Wraps a command sender so that messages can be sent by key from the messages file, with
 * placeholders filled in and color codes translated.
 */
package com.norvirex.miniessentials.util;

import org.bukkit.command.CommandSender;

public class McSender {

    private final CommandSender sender;

    public McSender(CommandSender sender) {
        this.sender = sender;
    }

    public void sendMessage(String path) {
        sendMessage(path, null, null);
    }

    /**
     * A missing or empty key sends nothing. Each "{name}" from replace is swapped for the
     * replacement at the same index, so "{player} healed" with player and Steve becomes "Steve
     * healed". replacement must have at least as many entries as replace.
     */
    public void sendMessage(String path, String[] replace, String[] replacement) {
        String msg = Utils.messages.getString(path, "");

        if (msg.equals("")) return;

        if (replace != null && replacement != null)
            for (int i = 0; i < replace.length; i++) {
                msg = msg.replace("{" + replace[i] + "}", replacement[i]);
            }

        sender.sendMessage(Utils.color(msg));
    }

    public CommandSender getSender() {
        return sender;
    }
}
