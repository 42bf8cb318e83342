/*
 * Lets a player copy the last dumped text. When the chat line is just "a" and tab is pressed, the
 * completion list is replaced by that player's stored paste, which puts the text in the chat box
 * where it can be selected and copied.
 */
package ca.norvavan.murri.inventorydumper.cplib;

import java.util.UUID;

import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatTabCompleteEvent;
import org.bukkit.plugin.Plugin;

public class CopyPasteListener implements Listener {

	private Plugin plugin;
	private CopyPasteManager copyPasteManager;

	public CopyPasteListener(Plugin plugin, CopyPasteManager copyPasteManager) {
		this.plugin = plugin;
		this.copyPasteManager = copyPasteManager;

		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	/**
	 * HIGHEST runs after the lower priorities, so this replacement wins over completions set by
	 * other listeners.
	 */
	@EventHandler(priority = EventPriority.HIGHEST)
	public void tabComplete(PlayerChatTabCompleteEvent event) {
		if (event.getPlayer() == null) {
			return;
		}

		if (!event.getChatMessage().equalsIgnoreCase("a")) {
			return;
		}

		// Get Paste
		UUID uuid = event.getPlayer().getUniqueId();
		String paste = copyPasteManager.getPaste(uuid);
		if (paste == null) {
			return;
		}

		// Set tabComplete
		event.getTabCompletions().clear();
		event.getTabCompletions().add(paste);
	}
}
