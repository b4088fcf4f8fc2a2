/*
 * Bootstraps the plugin. onEnable stores this instance in a static field, writes and loads the
 * config and messages files, sets command usages, binds each command name to its executor and
 * registers the listeners. The hiddenPlayers list is a single object shared with VanishCommand:
 * that class adds and removes vanished players, and the join handler here reads the list.
 * getPlugin returns null until onEnable has assigned the instance, so nothing that calls it may
 * run earlier.
 */
package com.norvirex.miniessentials;

import com.norvirex.miniessentials.commands.BroadcastCommand;
import com.norvirex.miniessentials.commands.FeedCommand;
import com.norvirex.miniessentials.commands.HealCommand;
import com.norvirex.miniessentials.commands.LocateCommand;
import com.norvirex.miniessentials.commands.MeReloadCommand;
import com.norvirex.miniessentials.commands.SpawnCommand;
import com.norvirex.miniessentials.commands.SudoCommand;
import com.norvirex.miniessentials.commands.VanishCommand;
import com.norvirex.miniessentials.commands.movement.DownCommand;
import com.norvirex.miniessentials.commands.movement.UpCommand;
import com.norvirex.miniessentials.listeners.OnChatMessage;
import com.norvirex.miniessentials.util.Utils;

import java.util.LinkedList;

import org.bstats.bukkit.Metrics;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public final class MiniEssentials extends JavaPlugin implements Listener {

    private static MiniEssentials plugin;

    /**
     * Vanished players. VanishCommand receives this same list object, so its changes are visible
     * to the join handler below.
     */
    private final LinkedList<Player> hiddenPlayers = new LinkedList<>();

    /**
     * Copies the bundled config and messages files only when they are absent, then reloads both
     * from disk so that edited files take effect. This must run before any message lookup. Each
     * command declared in the plugin description gets its usage text from the key "usages.<name>",
     * with colors applied, or an empty usage when that key is missing.
     */
    public void pluginSetup() {
        getPlugin().saveDefaultConfig();
        getPlugin().reloadConfig();
        Utils.messages.saveDefaultConfig();
        Utils.messages.reload();

        for (String n : getPlugin().getDescription().getCommands().keySet()) {
            getPlugin().getCommand(n).setUsage(Utils.color(Utils.messages.getString("usages." + n, "")));
        }
    }

    public static MiniEssentials getPlugin() {
        return plugin;
    }

    @Override
    public void onEnable() {
        // Assigned first, because pluginSetup and every executor reach the plugin through
        // getPlugin.
        plugin = this;

        // Generate config files and initialize command usages
        pluginSetup();

        // Initialize metrics
        int pluginId = 8737;
        new Metrics(this, pluginId);

        // Register commands
        setExecutor("feed", new FeedCommand());
        setExecutor("spawn", new SpawnCommand());
        setExecutor("broadcast", new BroadcastCommand());
        setExecutor("heal", new HealCommand());
        setExecutor("up", new UpCommand());
        setExecutor("down", new DownCommand());
        setExecutor("vanish", new VanishCommand(hiddenPlayers));
        setExecutor("mereload", new MeReloadCommand());
        setExecutor("sudo", new SudoCommand());
        setExecutor("locate", new LocateCommand());

        // Register listeners
        getServer().getPluginManager().registerEvents(this, this);
        getServer().getPluginManager().registerEvents(new OnChatMessage(), this);

        Utils.log(ChatColor.GREEN + "MiniEssentials " + getPlugin().getDescription().getVersion() + " enabled!");
    }

    /**
     * A name that is not declared in the plugin description gives null here, so that command is
     * left without an executor instead of throwing during enable.
     */
    private void setExecutor(String command, CommandExecutor executor) {
        PluginCommand pluginCommand = getCommand(command);
        if (pluginCommand != null)
            pluginCommand.setExecutor(executor);
    }

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent e) {
        // A player who joins was not online when the others vanished, so each listed player is
        // hidden from the newcomer here.
        for (Player p : hiddenPlayers) {
            e.getPlayer().hidePlayer(this, p);
        }
    }
}
