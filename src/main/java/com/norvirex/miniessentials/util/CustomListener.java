/*
 * Base class that gives listeners short access to the plugin instance and its main config. Both
 * accessors work only after onEnable has set the static instance.
 */
package com.norvirex.miniessentials.util;

import com.norvirex.miniessentials.MiniEssentials;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.Listener;

public class CustomListener implements Listener {

    protected FileConfiguration getConfig() {
        return getPlugin().getConfig();
    }

    protected MiniEssentials getPlugin() {
        return MiniEssentials.getPlugin();
    }
}
