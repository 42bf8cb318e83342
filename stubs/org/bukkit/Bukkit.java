// Stands in for Bukkit's static entry point: it hands each call on to the running server.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;

public final class Bukkit {

	private static Server server;

	private Bukkit() {
	}

	public static void setServer(Server server) {
		Bukkit.server = server;
	}

	public static Collection<? extends Player> getOnlinePlayers() {
		return server.getOnlinePlayers();
	}

	public static Player getPlayer(String name) {
		return server.getPlayer(name);
	}
}
