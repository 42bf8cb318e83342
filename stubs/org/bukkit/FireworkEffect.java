// Stands in for Bukkit's FireworkEffect: one burst of a firework.
package org.bukkit;

import java.util.List;

public final class FireworkEffect {

	public enum Type {
		BALL,
		BALL_LARGE,
		STAR,
		BURST,
		CREEPER
	}

	private final boolean flicker;
	private final boolean trail;
	private final List<Color> colors;
	private final List<Color> fadeColors;
	private final Type type;

	/**
	 * Bukkit builds effects via FireworkEffect.builder(); this public constructor keeps the given
	 * lists uncopied.
	 */
	public FireworkEffect(boolean flicker, boolean trail, List<Color> colors, List<Color> fadeColors, Type type) {
		this.flicker = flicker;
		this.trail = trail;
		this.colors = colors;
		this.fadeColors = fadeColors;
		this.type = type;
	}

	public boolean hasFlicker() {
		return flicker;
	}

	public boolean hasTrail() {
		return trail;
	}

	public List<Color> getColors() {
		return colors;
	}

	public List<Color> getFadeColors() {
		return fadeColors;
	}

	public Type getType() {
		return type;
	}
}
