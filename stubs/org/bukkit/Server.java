// Stands in for Bukkit's Server: the members that the plug-in and the stand-in's own classes call.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitTask;

public interface Server {

	Collection<? extends Player> getOnlinePlayers();

	/**
	 * The online player of that name, ignoring case, else the first whose name starts with it.
	 */
	Player getPlayer(String name);

	PluginManager getPluginManager();

	/**
	 * Runs the task once, after the delay in ticks, unless it is cancelled first.
	 */
	BukkitTask runTaskLater(Runnable task, long delay);
}
