package com.norvirex.miniessentials.util;

import com.norvirex.miniessentials.MiniEssentials;

import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

/**
 * Base executor of the plugin's commands; the constructor's flag refuses senders that are not
 * players.
 */
public abstract class EssentialsCommand implements CommandExecutor, TabCompleter {

    private final boolean playerOnly;

    public EssentialsCommand(boolean playerOnly) {
        this.playerOnly = playerOnly;
    }

    // Returning false makes the server send the command's usage.
    protected abstract boolean run(McSender sender, String[] args);

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        McSender s = new McSender(sender);
        if (playerOnly && !(sender instanceof Player)) {
            s.sendMessage("errors.player-only");
            return true;
        }
        return run(s, args);
    }

    // Null lets the server suggest online player names.
    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
        return null;
    }

    protected FileConfiguration getConfig() {
        return getPlugin().getConfig();
    }

    protected MiniEssentials getPlugin() {
        return MiniEssentials.getPlugin();
    }
}
