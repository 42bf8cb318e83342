// Stands in for the server's item metas: a display name and lore set on it, and for each kind of meta the values it is made with.
package org.bukkit.inventory.meta;

import java.util.List;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.potion.PotionEffect;

public class SimpleItemMeta implements ItemMeta {

	private String displayName;
	private List<String> lore;

	@Override
	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	@Override
	public List<String> getLore() {
		return lore;
	}

	/**
	 * Keeps the given list itself, where the server's meta stores and returns copies.
	 */
	public void setLore(List<String> lore) {
		this.lore = lore;
	}

	public static class Skull extends SimpleItemMeta implements SkullMeta {
		private final String owner;

		public Skull(String owner) {
			this.owner = owner;
		}

		@Override
		public boolean hasOwner() {
			return owner != null;
		}

		@Override
		public String getOwner() {
			return owner;
		}
	}

	public static class Firework extends SimpleItemMeta implements FireworkMeta {
		private final List<FireworkEffect> effects;
		private final int power;

		public Firework(List<FireworkEffect> effects, int power) {
			this.effects = effects;
			this.power = power;
		}

		@Override
		public List<FireworkEffect> getEffects() {
			return effects;
		}

		@Override
		public int getPower() {
			return power;
		}
	}

	public static class Potion extends SimpleItemMeta implements PotionMeta {
		private final List<PotionEffect> customEffects;

		/**
		 * This list is handed back itself, where the server's meta returns an unmodifiable copy.
		 */
		public Potion(List<PotionEffect> customEffects) {
			this.customEffects = customEffects;
		}

		@Override
		public List<PotionEffect> getCustomEffects() {
			return customEffects;
		}
	}

	public static class LeatherArmor extends SimpleItemMeta implements LeatherArmorMeta {
		private final Color color;

		public LeatherArmor(Color color) {
			this.color = color;
		}

		@Override
		public Color getColor() {
			return color;
		}
	}
}
