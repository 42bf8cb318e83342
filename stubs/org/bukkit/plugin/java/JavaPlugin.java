// Stands in for Bukkit's JavaPlugin: a plug-in's data folder, config.yml and declared commands.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

	private Server server;
	private File dataFolder;
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private FileConfiguration config;

	/**
	 * Called by the server that loads the plug-in, before onEnable, with the commands that
	 * plugin.yml declares, each a map that holds its usage.
	 */
	public void initialize(Server server, File dataFolder, Map<String, Map<String, Object>> declaredCommands) {
		this.server = server;
		this.dataFolder = dataFolder;
		for (Map.Entry<String, Map<String, Object>> command : declaredCommands.entrySet()) {
			commands.put(command.getKey(), new PluginCommand(command.getKey(), (String) command.getValue().get("usage")));
		}
	}

	public void onEnable() {
	}

	/**
	 * Copies config.yml from the plug-in's resources into the data folder when none is there.
	 */
	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		if (file.exists()) {
			return;
		}
		try (InputStream resource = getClass().getClassLoader().getResourceAsStream("config.yml")) {
			dataFolder.mkdirs();
			Files.copy(resource, file.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Reads the data folder's config.yml the first time it is asked for.
	 */
	@Override
	public FileConfiguration getConfig() {
		if (config == null) {
			config = new FileConfiguration(new File(dataFolder, "config.yml"));
		}
		return config;
	}

	@Override
	public Server getServer() {
		return server;
	}

	/**
	 * Returns null for a command that plugin.yml does not declare.
	 */
	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}
}
