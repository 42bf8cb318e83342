// Stands in for Bukkit's FireworkMeta: a firework's effects and power.
package org.bukkit.inventory.meta;

import java.util.List;

import org.bukkit.FireworkEffect;

public interface FireworkMeta extends ItemMeta {

	List<FireworkEffect> getEffects();

	int getPower();
}
