// Stands in for Bukkit's EventPriority: handlers are called in this order, LOWEST first.
package org.bukkit.event;

public enum EventPriority {
	LOWEST,
	LOW,
	NORMAL,
	HIGH,
	HIGHEST,
	MONITOR
}
