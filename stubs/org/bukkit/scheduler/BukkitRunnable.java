// Stands in for Bukkit's BukkitRunnable: a task that schedules itself on the plug-in's server.
package org.bukkit.scheduler;

import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {

	public BukkitTask runTaskLater(Plugin plugin, long delay) {
		return plugin.getServer().runTaskLater(this, delay);
	}
}
