// Stand-in for a Bukkit player: prints what it is sent and each change to it.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;

public class Player implements CommandSender {

    private final String name;
    private Location location;

    public Player(String name, Location location) {
        this.name = name;
        this.location = location;
    }

    public String getName() { return name; }

    public Location getLocation() { return location.clone(); }

    @Override
    public void sendMessage(String message) { System.out.println("[to " + name + "] " + message); }

    public boolean performCommand(String command) { return Bukkit.getServer().dispatchCommand(this, command); }

    public void setFoodLevel(int foodLevel) { change("food level " + foodLevel); }

    /**
     * No range check; Bukkit throws for health outside zero to max health.
     */
    public void setHealth(double health) { change("health " + health); }

    /**
     * Returns nothing; Bukkit's teleport returns whether it worked.
     */
    public void teleport(Location location) {
        this.location = location.clone();
        change("teleported to " + location);
    }

    public void hidePlayer(Plugin plugin, Player player) { change("no longer sees " + player.name); }

    public void showPlayer(Plugin plugin, Player player) { change("sees " + player.name + " again"); }

    private void change(String what) { System.out.println("[" + name + "] " + what); }
}
