// Stands in for Bukkit's PlayerChatTabCompleteEvent: a player pressed TAB after typing chat text.
package org.bukkit.event.player;

import java.util.ArrayList;
import java.util.Collection;

import org.bukkit.entity.Player;

public class PlayerChatTabCompleteEvent {

	private final Player player;
	private final String chatMessage;
	/**
	 * Starts empty here; Bukkit's constructor takes the completions collection instead.
	 */
	private final Collection<String> tabCompletions = new ArrayList<>();

	public PlayerChatTabCompleteEvent(Player player, String chatMessage) {
		this.player = player;
		this.chatMessage = chatMessage;
	}

	public Player getPlayer() {
		return player;
	}

	public String getChatMessage() {
		return chatMessage;
	}

	public Collection<String> getTabCompletions() {
		return tabCompletions;
	}
}
