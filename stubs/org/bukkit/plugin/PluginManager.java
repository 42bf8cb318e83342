// Stands in for Bukkit's PluginManager: where listeners are registered.
package org.bukkit.plugin;

import org.bukkit.event.Listener;

public interface PluginManager {

	void registerEvents(Listener listener, Plugin plugin);
}
