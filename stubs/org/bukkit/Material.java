// Stands in for Bukkit's Material: air and the items that the tests and the console use.
package org.bukkit;

public enum Material {
	AIR,
	STONE,
	DIAMOND_SWORD,
	LEATHER_CHESTPLATE,
	POTION,
	SKULL_ITEM,
	FIREWORK
}
