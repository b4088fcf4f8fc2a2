/*
 * Rewrites chat text with color codes when "chat-colors.enabled" is true. Each configured regular
 * symbol becomes a color code prefix. On servers whose version string contains the text tested
 * below, each hex symbol is also passed to Utils.hexColor. The result replaces the event's
 * message.
 */
package com.norvirex.miniessentials.listeners;

import com.norvirex.miniessentials.util.CustomListener;
import com.norvirex.miniessentials.util.Utils;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class OnChatMessage extends CustomListener {

    @EventHandler
    public void onChatMessage(AsyncPlayerChatEvent e) {
        if (!getConfig().getBoolean("chat-colors.enabled")) return;

        String msg = e.getMessage();

        for (String symbol : getConfig().getStringList("chat-colors.regular-symbols")) {
            // Only the first character of each entry is used, so with "&" the text "&aHi" becomes
            // a green "Hi". Every entry must be non-empty, because charAt(0) throws on an empty
            // string.
            msg = ChatColor.translateAlternateColorCodes(symbol.charAt(0), msg);
        }

        if (getPlugin().getServer().getVersion().contains("1.16")) {
            for (String symbol : getConfig().getStringList("chat-colors.hex-symbols")) {
                msg = Utils.hexColor(msg, symbol.charAt(0));
            }
        }
        e.setMessage(msg);
    }
}
