// Bukkit API stand-in (no registry here serves it): a command declared in plugin.yml.
package org.bukkit.command;

public class Command {
}
