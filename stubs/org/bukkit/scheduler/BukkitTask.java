// Stands in for Bukkit's BukkitTask: a scheduled task, which cancel stops from running.
package org.bukkit.scheduler;

public interface BukkitTask {

	void cancel();
}
