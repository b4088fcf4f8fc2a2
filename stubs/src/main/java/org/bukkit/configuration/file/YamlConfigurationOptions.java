// Stand-in for Bukkit's YamlConfigurationOptions.
package org.bukkit.configuration.file;

public class YamlConfigurationOptions {

    String header;

    public YamlConfigurationOptions header(String header) {
        this.header = header;
        return this;
    }

    /**
     * Ignores the flag, unlike Bukkit.
     */
    public YamlConfigurationOptions copyDefaults(boolean copyDefaults) { return this; }
}
