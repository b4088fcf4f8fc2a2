package com.norvirex.miniessentials.util;

import java.util.regex.Pattern;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;

public class Utils {

    // Built on first use of this class, in pluginSetup, after onEnable set the plugin.
    public static final MessagesFile messages = new MessagesFile();

    public static String color(String text) {
        return ChatColor.translateAlternateColorCodes('&', text);
    }

    // Turns every "symbol#rrggbb" into the 1.16 hex color format.
    public static String hexColor(String text, char symbol) {
        String digit = "([0-9a-fA-F])";
        return text.replaceAll(Pattern.quote(String.valueOf(symbol)) + "#" + digit + digit + digit + digit + digit + digit,
                "&x&$1&$2&$3&$4&$5&$6".replace('&', ChatColor.COLOR_CHAR));
    }

    public static void log(String message) {
        Bukkit.getServer().getConsoleSender().sendMessage(message);
    }
}
