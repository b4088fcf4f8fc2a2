// Stand-in for Bukkit's static access to the server.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {

    static Server server;

    public static Server getServer() { return server; }

    public static BukkitScheduler getScheduler() { return server; }

    /**
     * Fixed false; Bukkit returns the server's online-mode setting.
     */
    public static boolean getOnlineMode() { return false; }

    public static String getName() { return "Stand-in"; }

    public static String getVersion() { return server.getVersion(); }

    public static Collection<Player> getOnlinePlayers() { return server.getOnlinePlayers(); }
}
