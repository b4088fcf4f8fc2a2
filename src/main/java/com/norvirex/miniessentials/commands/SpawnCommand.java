package com.norvirex.miniessentials.commands;

import com.norvirex.miniessentials.util.EssentialsCommand;
import com.norvirex.miniessentials.util.McSender;

import org.bukkit.entity.Player;

/**
 * Teleports the sender to the spawn of the world he is in.
 */
public class SpawnCommand extends EssentialsCommand {

    public SpawnCommand() {
        super(true);
    }

    @Override
    protected boolean run(McSender sender, String[] args) {
        Player p = (Player) sender.getSender();
        p.teleport(p.getLocation().getWorld().getSpawnLocation());
        sender.sendMessage("spawn-teleported");
        return true;
    }
}
