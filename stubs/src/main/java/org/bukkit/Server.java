// Bukkit server stand-in (none is served or runs here): loads and runs the plug-in; main is its console.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	public final JavaPlugin plugin;
	private final String name;
	private final List<Player> players = new ArrayList<>();

	public Server(String name) throws ReflectiveOperationException {
		this.name = name;
		ClassLoader loader = Server.class.getClassLoader();
		String main = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml")).getMain();
		plugin = (JavaPlugin) loader.loadClass(main).getDeclaredConstructor().newInstance();
		Bukkit.setServer(this);
	}

	public String getServerName() {
		return name;
	}

	/**
	 * Returns the live, mutable list, so callers can add players to it. Bukkit instead returns a
	 * view that can't be changed.
	 */
	public List<Player> getOnlinePlayers() {
		return players;
	}

	private Player getPlayer(String name) {
		for (Player player : players) {
			if (player.getName().equalsIgnoreCase(name)) {
				return player;
			}
		}
		return null;
	}

	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.trim().split(" +");
		String label = words[0];
		Map<String, Map<String, Object>> commands = plugin.getDescription().getCommands();
		if (!commands.containsKey(label.toLowerCase())) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return false;
		}
		Map<String, Object> command = commands.get(label.toLowerCase());
		// Passes an empty Command and never checks a permission from plugin.yml, whereas Bukkit
		// tests that permission before calling onCommand.
		if (!plugin.onCommand(sender, new Command(), label, Arrays.copyOfRange(words, 1, words.length))) {
			Object usage = command == null ? null : command.get("usage");
			sender.sendMessage(usage == null ? "/" + label : usage.toString().replace("<command>", label));
		}
		return true;
	}

	public static void main(String[] args) throws Exception {
		Properties properties = new Properties();
		if (new File("server.properties").exists()) {
			properties.load(new FileReader("server.properties"));
		}
		Server server = new Server(properties.getProperty("server-name", "Unknown Server"));
		for (String name : args) {
			server.players.add(new Player(name));
		}
		CommandSender console = new CommandSender("CONSOLE");
		console.op = true;
		server.plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) {
			String[] words = line.trim().split(" +", 2);
			Player player = words.length < 2 ? null : server.getPlayer(words[words[0].equals("op") ? 1 : 0]);
			if (words[0].startsWith("/")) {
				server.dispatchCommand(console, line.trim().substring(1));
			} else if (player == null) {
				System.out.println("Type NAME /command, /command or op NAME");
			} else if (words[0].equals("op")) {
				player.op = true;
			} else {
				server.dispatchCommand(player, words[1].replaceFirst("^/", ""));
			}
		}
		server.plugin.onDisable();
	}
}
