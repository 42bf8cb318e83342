// Stands in for the Minecraft server: it loads the plug-in, keeps its players, dispatches commands, fires events and counts ticks.
package org.bukkit.server;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatTabCompleteEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitTask;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager {

	private final List<OnlinePlayer> players = new ArrayList<>();
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final List<Map.Entry<Listener, Method>> handlers = new ArrayList<>();
	private final List<Task> tasks = new ArrayList<>();
	private final Sender console = new Sender("CONSOLE");
	private long currentTick;

	public StandInServer() {
		Bukkit.setServer(this);
		console.setOperator(true);
	}

	/**
	 * Starts the server in the current folder and runs console lines from standard input until it
	 * ends: join NAME, op NAME, give NAME MATERIAL [AMOUNT], as NAME LINE, tab NAME TEXT, wait TICKS,
	 * and any other line as a console command.
	 */
	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer();
		server.load(new File("."));
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		for (String line = input.readLine(); line != null; line = input.readLine()) {
			String[] words = line.trim().split(" ", 3);
			try {
				OnlinePlayer player = words.length > 1 ? (OnlinePlayer) server.getPlayer(words[1]) : null;
				if (words[0].equals("join")) {
					server.join(words[1]);
				} else if (words[0].equals("op")) {
					player.setOperator(true);
				} else if (words[0].equals("give")) {
					String[] item = words[2].split(" ");
					player.setItemInHand(new ItemStack(Material.valueOf(item[0].toUpperCase()), item.length > 1 ? Integer.parseInt(item[1]) : 1));
				} else if (words[0].equals("as")) {
					server.dispatch(player, words[2]);
				} else if (words[0].equals("tab")) {
					server.tab(player, words[2]);
				} else if (words[0].equals("wait")) {
					server.tick(Long.parseLong(words[1]));
				} else {
					server.dispatch(server.console, line.trim());
				}
			} catch (Exception e) {
				System.out.println("Error: " + e);
			}
		}
	}

	/**
	 * Loads the plug-in that plugin.yml names, with its data folder at plugins/NAME/ in the server's
	 * folder, and enables it.
	 */
	@SuppressWarnings("unchecked")
	public void load(File serverFolder) throws ReflectiveOperationException {
		Map<String, Object> description = new Yaml().load(StandInServer.class.getClassLoader().getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.initialize(this, new File(serverFolder, "plugins/" + description.get("name")),
				(Map<String, Map<String, Object>>) description.get("commands"));
		plugins.add(plugin);
		plugin.onEnable();
	}

	public OnlinePlayer join(String name) {
		OnlinePlayer player = new OnlinePlayer(name);
		players.add(player);
		return player;
	}

	public Sender getConsole() {
		return console;
	}

	/**
	 * Runs a command line, a leading "/" dropped, through the executor of the declared command.
	 */
	public void dispatch(CommandSender sender, String line) {
		String[] words = line.replaceFirst("^/", "").split(" ");
		for (JavaPlugin plugin : plugins) {
			PluginCommand command = plugin.getCommand(words[0].toLowerCase());
			if (command != null) {
				command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
				return;
			}
		}
		sender.sendMessage("Unknown command");
	}

	/**
	 * The player presses TAB after chat text, and is shown the completions that the listeners leave.
	 */
	public Collection<String> tab(Player player, String text) throws ReflectiveOperationException {
		PlayerChatTabCompleteEvent event = new PlayerChatTabCompleteEvent(player, text);
		for (Map.Entry<Listener, Method> handler : handlers) {
			if (handler.getValue().getParameterTypes()[0].isInstance(event)) {
				handler.getValue().invoke(handler.getKey(), event);
			}
		}
		System.out.println("[" + player.getName() + "] TAB " + event.getTabCompletions());
		return event.getTabCompletions();
	}

	@Override
	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				handlers.add(new AbstractMap.SimpleEntry<>(listener, method));
			}
		}
		// The sort is stable: handlers of one priority keep the order they were registered in.
		handlers.sort(Comparator.comparing(handler -> handler.getValue().getAnnotation(EventHandler.class).priority()));
	}

	/**
	 * Counts ticks one by one, running each task whose delay has passed.
	 */
	public void tick(long ticks) {
		for (long i = 0; i < ticks; i++) {
			currentTick++;
			for (Task task : new ArrayList<>(tasks)) {
				if (task.runAt <= currentTick) {
					tasks.remove(task);
					task.runnable.run();
				}
			}
		}
	}

	@Override
	public BukkitTask runTaskLater(Runnable runnable, long delay) {
		Task task = new Task(runnable, currentTick + delay);
		tasks.add(task);
		return task;
	}

	@Override
	public Collection<? extends Player> getOnlinePlayers() {
		return players;
	}

	@Override
	public Player getPlayer(String name) {
		for (Player player : players) {
			if (player.getName().equalsIgnoreCase(name)) {
				return player;
			}
		}
		for (Player player : players) {
			if (player.getName().toLowerCase().startsWith(name.toLowerCase())) {
				return player;
			}
		}
		return null;
	}

	@Override
	public PluginManager getPluginManager() {
		return this;
	}

	private class Task implements BukkitTask {
		private final Runnable runnable;
		private final long runAt;

		Task(Runnable runnable, long runAt) {
			this.runnable = runnable;
			this.runAt = runAt;
		}

		@Override
		public void cancel() {
			tasks.remove(this);
		}
	}

	/**
	 * The console, or a player. An operator, as the console is, has every permission; others have
	 * none. What it is sent is printed as [NAME] text and kept.
	 */
	public static class Sender implements CommandSender {
		private final String name;
		private final List<String> messages = new ArrayList<>();
		private boolean operator;

		Sender(String name) {
			this.name = name;
		}

		@Override
		public String getName() {
			return name;
		}

		@Override
		public void sendMessage(String message) {
			System.out.println("[" + name + "] " + message);
			messages.add(message);
		}

		@Override
		public boolean hasPermission(String permission) {
			return operator;
		}

		public List<String> getMessages() {
			return messages;
		}

		public void setOperator(boolean operator) {
			this.operator = operator;
		}
	}

	public static class OnlinePlayer extends Sender implements Player {
		private final UUID uniqueId = UUID.randomUUID();
		private ItemStack itemInHand;

		OnlinePlayer(String name) {
			super(name);
		}

		@Override
		public UUID getUniqueId() {
			return uniqueId;
		}

		@Override
		public ItemStack getItemInHand() {
			return itemInHand;
		}

		public void setItemInHand(ItemStack itemInHand) {
			this.itemInHand = itemInHand;
		}
	}
}
