/*
 * Keeps one pending paste per player UUID and schedules its removal after a timeout. It also
 * creates the listener that offers the paste on tab completion. Adding a new paste cancels the
 * earlier removal task, so each player's latest paste lasts a full timeout.
 */
package ca.norvavan.murri.inventorydumper.cplib;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scheduler.BukkitTask;

public class CopyPasteManager {

	private Plugin plugin;
	private Map<UUID, String> pastes = new HashMap<>();
	private Map<UUID, BukkitTask> tasks = new HashMap<>();

	/**
	 * Delay in server ticks before a paste is dropped; at 20 ticks per second, the default of 100
	 * is five seconds.
	 */
	private long timeout = 100;

	public CopyPasteManager(Plugin plugin) {
		this.plugin = plugin;

		// Create the listener
		new CopyPasteListener(plugin, this);

		// Load config
		loadConfig();
	}

	public void loadConfig() {
		// Without this key, the existing timeout value is kept.
		if (plugin.getConfig().contains("copy-paste-settings.timeout")) {
			timeout = plugin.getConfig().getLong("copy-paste-settings.timeout");
		}
	}

	public String getPaste(UUID uuid) {
		if (!pastes.containsKey(uuid)) {
			return null;
		}

		return pastes.get(uuid);
	}

	public void addPaste(UUID uuid, String paste) {
		// Cancel task
		if (tasks.containsKey(uuid)) {
			tasks.get(uuid).cancel();
		}

		// Add data
		pastes.put(uuid, paste);
		tasks.put(uuid, new RemovePasteRunnable(uuid).runTaskLater(plugin, timeout));
	}

	public void addPasteWithMessage(Player player, String paste) {
		UUID uuid = player.getUniqueId();
		String message = ChatColor.GREEN + "Copy by "
				+ ChatColor.GOLD + "typing \"a\", pressing TAB, pressing CMD-A, and then CMD-C. "
				+ ChatColor.DARK_RED + "(Or control on PC)";
		player.sendMessage(message);

		addPaste(uuid, paste);
	}

	private class RemovePasteRunnable extends BukkitRunnable {
		private UUID uuid;

		public RemovePasteRunnable(UUID uuid) {
			this.uuid = uuid;
		}

		@Override
		public void run() {
			if (pastes.containsKey(uuid)) {
				pastes.remove(uuid);
			}
		}
	}
}
