/*
 * Toggles whether the sending player is vanished. The first call adds them to the shared hidden
 * list and hides them from everyone online, and the next call removes them and shows them again.
 * The list is the one owned by the main plugin class, whose join handler also hides listed players
 * from anyone who joins later. The sender is cast to Player, so it must be a player.
 */
package com.norvirex.miniessentials.commands;

import com.norvirex.miniessentials.util.EssentialsCommand;
import com.norvirex.miniessentials.util.McSender;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class VanishCommand extends EssentialsCommand {

    private final LinkedList<Player> hiddenPlayers;

    public VanishCommand(LinkedList<Player> hiddenPlayers) {
        super(true);
        this.hiddenPlayers = hiddenPlayers;
    }

    @Override
    protected boolean run(McSender s, String[] args) {
        Player p = (Player) s.getSender();

        // Membership decides the direction of the toggle. Because add only happens when the player
        // is absent, the list holds each player at most once.
        if (!hiddenPlayers.contains(p)) {
            hiddenPlayers.add(p);
            for (Player player : getPlugin().getServer().getOnlinePlayers()) {
                // The vanishing player is skipped, so only the other players lose sight of them.
                if (!player.equals(p))
                    player.hidePlayer(getPlugin(), p);
            }
            s.sendMessage("vanish.invisible");
        } else {
            hiddenPlayers.remove(p);
            for (Player player : getPlugin().getServer().getOnlinePlayers()) {
                if (!player.equals(p))
                    player.showPlayer(getPlugin(), p);
            }
            s.sendMessage("vanish.visible");
        }
        return true;
    }

    /**
     * An empty list gives no tab suggestions, in place of Bukkit's default list of player names.
     */
    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
        return new ArrayList<>();
    }
}
