// Bukkit API stand-in (no registry here serves it): who runs a command. What it is sent is printed.
package org.bukkit.command;

public class CommandSender {
	/** An operator has every permission, anyone else none, as with no permissions plug-in. */
	public boolean op;
	private final String name;

	public CommandSender(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public boolean hasPermission(String permission) {
		return op;
	}
}
