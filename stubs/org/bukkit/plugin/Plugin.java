// Stands in for Bukkit's Plugin: what a plug-in offers to the server and to its own classes.
package org.bukkit.plugin;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public interface Plugin {

	FileConfiguration getConfig();

	Server getServer();
}
