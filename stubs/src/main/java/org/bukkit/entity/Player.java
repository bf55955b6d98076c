// Bukkit API stand-in (no registry here serves it): an online player.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
	public Player(String name) {
		super(name);
	}

	/** Chat: every online player sees the message under this name. */
	public void chat(String message) {
		for (Player player : Bukkit.getServer().getOnlinePlayers()) {
			player.sendMessage("<" + getName() + "> " + message);
		}
	}
}
