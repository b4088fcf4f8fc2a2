// Stand-in for Bukkit's World: one name and spawn.
package org.bukkit;

public class World {

    private final String name;
    private final Location spawn = new Location(this, 0.5, 64, 0.5);

    public World(String name) { this.name = name; }

    public String getName() { return name; }

    public Location getSpawnLocation() { return spawn.clone(); }
}
