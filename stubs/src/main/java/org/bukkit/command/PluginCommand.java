// Stand-in for Bukkit's PluginCommand.
package org.bukkit.command;

import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class PluginCommand extends Command {

    private CommandExecutor executor;

    public void setExecutor(CommandExecutor executor) { this.executor = executor; }

    public boolean execute(CommandSender sender, String label, String[] args) {
        // Always returns true and skips Bukkit's permission check.
        if (!executor.onCommand(sender, this, label, args) && !usage.isEmpty()) sender.sendMessage(usage.replace("<command>", label));
        return true;
    }

    public List<String> tabComplete(CommandSender sender, String alias, String[] args) {
        List<String> suggestions = executor instanceof TabCompleter
                ? ((TabCompleter) executor).onTabComplete(sender, this, alias, args) : null;
        if (suggestions == null) {
            String last = args.length == 0 ? "" : args[args.length - 1];
            suggestions = new ArrayList<>();
            // Case-sensitive prefix match, unlike Bukkit, which ignores case.
            for (Player player : Bukkit.getOnlinePlayers()) if (player.getName().startsWith(last)) suggestions.add(player.getName());
        }
        return suggestions;
    }
}
