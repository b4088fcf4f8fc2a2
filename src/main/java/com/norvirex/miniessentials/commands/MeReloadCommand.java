/*
 * Calls pluginSetup before replying "plugin-reloaded", so the reply already comes from the newly
 * read messages; it needs no player and always returns true, so no usage is shown.
 */
package com.norvirex.miniessentials.commands;

import com.norvirex.miniessentials.util.EssentialsCommand;
import com.norvirex.miniessentials.util.McSender;

/**
 * Reads config.yml, messages.yml and the command usages anew.
 */
public class MeReloadCommand extends EssentialsCommand {

    public MeReloadCommand() {
        super(false);
    }

    @Override
    protected boolean run(McSender sender, String[] args) {
        getPlugin().pluginSetup();
        sender.sendMessage("plugin-reloaded");
        return true;
    }
}
