/*
 * Runs the SimpleCommands plug-in against the stub Bukkit server. Each test builds a fresh Server
 * named Stampcraft, sends command lines through dispatchCommand as Steve or as a console sender,
 * and compares the exact coloured strings each sender received. Players are anonymous Player
 * subclasses whose sendMessage appends to a per-player list instead of printing, so the tests read
 * those lists, mostly through last.
 */
package me._Stamp_.SimpleCommands;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.logging.StreamHandler;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

public class SimpleCommandsMainTest {
	/**
	 * Every message Steve and Alex are sent, in arrival order. JUnit makes a new instance for each
	 * test, so both lists start empty every time.
	 */
	private final List<String> steveGot = new ArrayList<>(), alexGot = new ArrayList<>();
	private final String noPermission = ChatColor.RED + "You do not have permission to use this command";
	/**
	 * The empty string turns the first + into string concatenation, since two ChatColor values
	 * can't be added together.
	 */
	private final String incorrectArguments = ChatColor.DARK_RED + "" + ChatColor.BOLD + "You used incorrect arguments!";
	private Server server;
	private Player steve;

	@Before
	public void setUp() throws Exception {
		// Loads the plug-in named in plugin.yml and registers this server with Bukkit, so
		// Player.chat can reach the players added below.
		server = new Server("Stampcraft");
		steve = player("Steve", steveGot);
		// Alex is added before Steve, so chat loops reach him first.
		server.getOnlinePlayers().add(player("Alex", alexGot));
		server.getOnlinePlayers().add(steve);
	}

	private static Player player(String name, List<String> got) {
		return new Player(name) {
			@Override
			public void sendMessage(String message) {
				got.add(message);
			}
		};
	}

	private static String last(List<String> got) {
		// Throws IndexOutOfBoundsException if the sender has received nothing yet.
		return got.get(got.size() - 1);
	}

	@Test
	public void enableAndDisableLogThePluginName() {
		List<String> logged = new ArrayList<>();
		// The handler goes on the shared Minecraft logger and is never removed, so it keeps
		// collecting records during later tests.
		Logger.getLogger("Minecraft").addHandler(new StreamHandler() {
			@Override
			public void publish(LogRecord record) {
				logged.add(record.getMessage());
			}
		});
		server.plugin.onEnable();
		server.plugin.onDisable();
		// The plug-in name and the text are joined with no space between them.
		assertEquals(Arrays.asList("SimpleCommandsHas Been Enabled!", "SimpleCommandsHas Been Disabled!"), logged);
	}

	@Test
	public void helpAndServerName() {
		server.dispatchCommand(steve, "sch");
		// sch answers with five lines, and the last one explains /ty.
		assertEquals(5, steveGot.size());
		assertEquals(ChatColor.AQUA + "" + ChatColor.ITALIC + "How to use '/ty'. /ty <NAME> E.G. /ty Notch", last(steveGot));
		server.dispatchCommand(steve, "sn");
		assertEquals(ChatColor.GOLD + "The server name is Stampcraft", last(steveGot));
	}

	@Test
	public void chatCommandsReachEveryPlayer() {
		server.dispatchCommand(steve, "welcome");
		assertEquals("<Steve> " + ChatColor.GOLD + "Welcome! I hope you have a good time at " + ChatColor.YELLOW + "Stampcraft" + ChatColor.GOLD + " :D", last(alexGot));
		server.dispatchCommand(steve, "wb");
		assertEquals("<Steve> " + ChatColor.GOLD + "Welcome back! :D", last(alexGot));
		server.dispatchCommand(steve, "brb");
		assertEquals("<Steve> " + ChatColor.BLUE + "" + ChatColor.ITALIC + "Will be right back!", last(alexGot));
		// Steve is online too, so his own chat line reaches him as well.
		assertEquals(last(alexGot), last(steveGot));
	}

	@Test
	public void thanks() {
		server.dispatchCommand(steve, "ty alex");
		assertEquals(Arrays.asList(ChatColor.GOLD + "" + ChatColor.BOLD + "Thanks ~" + ChatColor.YELLOW + ChatColor.BOLD + "Steve"), alexGot);
		assertEquals(ChatColor.GOLD + "" + ChatColor.GOLD + "You have successfuly thanked  " + ChatColor.YELLOW + ChatColor.BOLD + "Alex" + ChatColor.GOLD + ChatColor.BOLD + "!", last(steveGot));
		server.dispatchCommand(steve, "ty Bob");
		// No player named Bob is online. The twelve messages counted here cover both ty calls, and
		// "/ty Bob" is second to last, at index 10.
		assertEquals(12, steveGot.size());
		assertEquals(ChatColor.LIGHT_PURPLE + "" + ChatColor.BOLD + "/ty Bob", steveGot.get(10));
		server.dispatchCommand(steve, "ty");
		assertEquals(incorrectArguments, last(steveGot));
	}

	@Test
	public void warnNeedsPermissionAndShowsUsage() {
		server.dispatchCommand(steve, "warn Alex");
		assertEquals(Arrays.asList(noPermission), steveGot);
		// With op set, the stub's hasPermission grants every permission.
		steve.op = true;
		server.dispatchCommand(steve, "warn Alex");
		assertEquals(Arrays.asList(ChatColor.RED + "" + ChatColor.BOLD + "You have been warned, do that again and you will be punished by an admin!"), alexGot);
		// Steve's first message was the refusal, so the next two start at index 1.
		assertEquals(Arrays.asList(ChatColor.GOLD + "" + ChatColor.GOLD + "You have successfuly warned  " + ChatColor.YELLOW + ChatColor.BOLD + "Alex" + ChatColor.GOLD + ChatColor.BOLD + "!", "/warn <player>"), steveGot.subList(1, 3));
		server.dispatchCommand(steve, "warn");
		assertEquals(Arrays.asList(incorrectArguments, "/warn <player>"), steveGot.subList(3, 5));
	}

	@Test
	public void consoleGetsPermissionMessage() {
		List<String> consoleGot = new ArrayList<>();
		CommandSender console = new CommandSender("CONSOLE") {
			@Override
			public void sendMessage(String message) {
				consoleGot.add(message);
			}
		};
		console.op = true;
		// Even though op is set, the console gets only the no-permission line for sch.
		server.dispatchCommand(console, "sch");
		assertEquals(Arrays.asList(noPermission), consoleGot);
	}
}
