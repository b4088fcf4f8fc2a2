// Stand-in for a Bukkit server: loads one plug-in, then plays the lines read from standard input.
package org.bukkit;

import java.io.File;
import java.net.*;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.*;

public class Server implements BukkitScheduler {

    private final World world = new World("world");
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final PluginManager pluginManager = new PluginManager();
    private final CommandSender console = message -> System.out.println("[console] " + message);

    public Server() { Bukkit.server = this; }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        URL jar = new File(args[0]).toURI().toURL();
        server.load(new URLClassLoader(new URL[]{jar}, Server.class.getClassLoader()), new File("plugins"));
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) server.handle(in.nextLine());
        System.exit(0);
    }

    public void load(ClassLoader loader, File pluginsFolder) throws Exception {
        PluginDescriptionFile description = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml"));
        for (String name : description.getCommands().keySet()) commands.put(name, new PluginCommand());
        JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
        plugin.init(this, description, new File(pluginsFolder, description.getName()));
        plugin.onEnable();
    }

    public synchronized void handle(String line) throws Exception {
        String[] words = line.split(" ", 2);
        if (words[0].equals("join")) {
            String[] join = words[1].split(" ");
            Location at = join.length < 4 ? world.getSpawnLocation() : new Location(world,
                    Double.parseDouble(join[1]), Double.parseDouble(join[2]), Double.parseDouble(join[3]));
            Player player = new Player(join[0], at);
            players.put(join[0].toLowerCase(), player);
            pluginManager.callEvent(new PlayerJoinEvent(player));
        } else if (words[0].equals("tab")) {
            String[] tab = words[1].split(" /", 2);
            String[] command = tab[1].split(" ", -1);
            System.out.println(commands.get(command[0]).tabComplete(getSender(tab[0]), command[0],
                    Arrays.copyOfRange(command, 1, command.length)));
        } else if (words[1].startsWith("/")) {
            dispatchCommand(getSender(words[0]), words[1].substring(1));
        } else {
            AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(words[1]);
            pluginManager.callEvent(event);
            // Ignores format and recipients; Bukkit uses the event's format and recipients.
            broadcastMessage("<" + getPlayer(words[0]).getName() + "> " + event.getMessage());
        }
    }

    private CommandSender getSender(String name) { return name.equals("console") ? console : getPlayer(name); }

    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        PluginCommand command = commands.get(words[0]);
        if (command == null) sender.sendMessage("Unknown command.");
        return command != null && command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public void broadcastMessage(String message) {
        // Returns nothing; Bukkit's broadcastMessage returns the number of recipients.
        for (Player player : players.values()) player.sendMessage(message);
        console.sendMessage(message);
    }

    /**
     * Exact match ignoring case; Bukkit's getPlayer also accepts a name prefix.
     */
    public Player getPlayer(String name) { return players.get(name.toLowerCase()); }

    public Collection<Player> getOnlinePlayers() { return players.values(); }

    public PluginCommand getPluginCommand(String name) { return commands.get(name); }

    public PluginManager getPluginManager() { return pluginManager; }

    public CommandSender getConsoleSender() { return console; }

    public String getVersion() { return "stand-in (MC: 1.16.5)"; }

    @Override
    public synchronized BukkitTask runTask(Plugin plugin, Runnable task) {
        // Runs the task at once on the caller's thread and returns null; Bukkit runs it on the
        // next tick and returns the task.
        task.run();
        return null;
    }
}
