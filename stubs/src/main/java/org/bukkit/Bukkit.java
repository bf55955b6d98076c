// Bukkit API stand-in (no registry here serves it): the running server, reached statically.
package org.bukkit;

public final class Bukkit {
	private static Server server;

	public static Server getServer() {
		return server;
	}

	public static void setServer(Server server) {
		Bukkit.server = server;
	}

	public static String getServerName() {
		return server.getServerName();
	}
}
