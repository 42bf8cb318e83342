// Stands in for Bukkit's ChatColor: a colour's text is '§' followed by its code character.
package org.bukkit;

public enum ChatColor {
	DARK_RED('4'),
	GOLD('6'),
	GREEN('a'),
	RED('c');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "§" + code;
	}
}
