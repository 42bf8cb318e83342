// Stands in for Bukkit's Color: red, green and blue from 0 to 255.
package org.bukkit;

public final class Color {

	private final int rgb;

	private Color(int rgb) {
		this.rgb = rgb;
	}

	public static Color fromRGB(int rgb) {
		return new Color(rgb);
	}

	/**
	 * No range check here; Bukkit throws for components outside 0-255.
	 */
	public static Color fromRGB(int red, int green, int blue) {
		return new Color((red << 16) | (green << 8) | blue);
	}

	public int getRed() {
		return rgb >> 16;
	}

	public int getGreen() {
		return (rgb >> 8) & 0xFF;
	}

	public int getBlue() {
		return rgb & 0xFF;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof Color && ((Color) other).rgb == rgb;
	}

	@Override
	public int hashCode() {
		return rgb;
	}
}
