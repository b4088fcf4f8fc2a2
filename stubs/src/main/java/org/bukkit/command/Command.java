// Stand-in for Bukkit's Command.
package org.bukkit.command;

public class Command {

    protected String usage = "";

    public void setUsage(String usage) { this.usage = usage; }
}
