/*
 * Manages messages.yml in the plugin data folder. saveDefaultConfig copies the bundled file only
 * when none exists, reload parses the file, and getString reads keys from the last parse. The file
 * path is built from the plugin data folder when the object is created, so an instance must be
 * created after the plugin instance is set.
 */
package com.norvirex.miniessentials.util;

import com.norvirex.miniessentials.MiniEssentials;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class MessagesFile {

    private final String name = "messages.yml";
    private final File file = new File(MiniEssentials.getPlugin().getDataFolder(), name);

    private FileConfiguration fileConfiguration;

    public void saveDefaultConfig() {
        if (!file.exists()) {
            MiniEssentials.getPlugin().saveResource(name, false);
        }
    }

    public void reload() {
        fileConfiguration = YamlConfiguration.loadConfiguration(file);
    }

    public String getString(String path) {
        return getString(path, null);
    }

    /**
     * reload must have run at least once, because fileConfiguration is null before then. def is
     * returned when the path is missing.
     */
    public String getString(String path, String def) {
        return fileConfiguration.getString(path, def);
    }
}
