/*
 * Turns an item stack into one line of space-separated tokens: material and durability, amount,
 * then optional name, lore, enchantment, skull, firework, potion and leather-color tokens. Each
 * helper returns an empty string when its data is absent, and those parts are dropped, so a plain
 * stack of 64 stone becomes "stone:0 64". At the end, section-sign colour codes are rewritten in
 * ampersand form.
 */
package ca.norvavan.murri.inventorydumper.serializers;

import java.util.List;

import org.bukkit.Color;
import org.bukkit.DyeColor;
import org.bukkit.FireworkEffect;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.potion.PotionEffect;

public class EssentialsSerializer implements ItemSerializer{

	@Override
	public String itemToString(ItemStack itemStack) {
		// Null in gives null out, which the dump command reports as a serialization failure.
		if (itemStack == null) {
			return null;
		}

		StringBuilder builder = new StringBuilder();

		// Type
		addToEssString(builder, typeToString(itemStack));

		// Amount
		addToEssString(builder, itemStack.getAmount() + "");

		// Name
		addToEssString(builder, nameToString(itemStack));

		// Lore
		addToEssString(builder, loreToString(itemStack));

		// Enchants
		addToEssString(builder, enchantsToString(itemStack));

		// Skull
		addToEssString(builder, skullMetaToString(itemStack));

		// Firework
		addToEssString(builder, fireworkMetaToString(itemStack));

		// Potion
		addToEssString(builder, potionToString(itemStack));

		// Leather
		addToEssString(builder, leatherArmorToString(itemStack));

		// trim removes the leading space that addToEssString puts before the first token.
		return builder.toString().trim().replace('§', '&');
	}

	/**
	 * Prefixes each non-empty part with one space so tokens stay separated; null and empty parts
	 * add nothing.
	 */
	private void addToEssString(StringBuilder builder, String toAdd) {
		if (toAdd == null || toAdd.equals("")) {
			return;
		}

		builder.append(" " + toAdd);
	}

	private String skullMetaToString(ItemStack item) {
		if (item.getItemMeta() == null) {
			return "";
		}

		if (!(item.getItemMeta() instanceof SkullMeta)) {
			return "";
		}

		SkullMeta skullMeta = (SkullMeta) item.getItemMeta();

		// A skull without an owner yields no token.
		if (!skullMeta.hasOwner() || skullMeta.getOwner() == null) {
			return "";
		}

		return "owner:" + skullMeta.getOwner();
	}

	/**
	 * For each firework effect in order, writes color, fade, type and effect tokens, then adds one
	 * power token. For example, one red ball effect with a trail at power 1 gives "color:red
	 * type:ball effect:trail power:1".
	 */
	private String fireworkMetaToString(ItemStack item) {
		if (item.getItemMeta() == null) {
			return "";
		}

		if (!(item.getItemMeta() instanceof FireworkMeta)) {
			return "";
		}

		StringBuilder builder = new StringBuilder();
		FireworkMeta fireworkMeta = (FireworkMeta) item.getItemMeta();

		if (fireworkMeta.getEffects() != null) {
			for (FireworkEffect fireworkEffect : fireworkMeta.getEffects()) {
				// Add colors
				if (fireworkEffect.getColors() != null) {
					String colors = "";
					for (Color rawColor : fireworkEffect.getColors()) {
						if (rawColor == null) {
							continue;
						}
						// getByColor needs an exact match, so a custom RGB colour with no dye
						// equivalent is left out.
						DyeColor color = DyeColor.getByColor(rawColor);
						if (color == null) {
							continue;
						}
						if (!colors.equals("")) {
							colors += ",";
						}
						colors += color.name().toLowerCase();
					}

					if (!colors.equals("")) {
						builder.append(" color:" + colors);
					}
				}

				// Add fade
				if (fireworkEffect.getFadeColors() != null) {
					String fades = "";
					for (Color rawColor: fireworkEffect.getFadeColors()) {
						if (rawColor == null) {
							continue;
						}
						DyeColor color = DyeColor.getByColor(rawColor);
						if (color == null) {
							continue;
						}
						if (!fades.equals("")) {
							fades += ",";
						}
						fades += color.name().toLowerCase();
					}

					if (!fades.equals("")) {
						builder.append(" fade:" + fades);
					}
				}

				// Type
				if (fireworkEffect.getType() != null) {
					builder.append(" type:" + fireworkEffect.getType().name().toLowerCase());
				}

				// Other
				String effects = "";
				// Flicker is written as the word twinkle.
				if (fireworkEffect.hasFlicker()) {
					if (!effects.equals("")) {
						effects += ",";
					}
					effects += "twinkle";
				}
				if (fireworkEffect.hasTrail()) {
					if (!effects.equals("")) {
						effects += ",";
					}
					effects += "trail";
				}

				if (!effects.equals("")) {
					builder.append(" effect:" + effects);
				}
			}
		}

		// This is appended even when there are no effects, so any firework meta yields at least a
		// power token.
		builder.append(" power:" + fireworkMeta.getPower());
		return builder.toString().trim();
	}

	private String potionToString(ItemStack item) {
		if(item == null) {
			return "";
		}

		if(item.getItemMeta() == null) {
			return "";
		}

		if (!(item.getItemMeta() instanceof PotionMeta)) {
			return "";
		}

		PotionMeta potionMeta = (PotionMeta) item.getItemMeta();

		// Only custom effects are written; a potion without them yields no token.
		if (potionMeta.getCustomEffects() == null || potionMeta.getCustomEffects().isEmpty()) {
			return "";
		}

		StringBuilder builder = new StringBuilder();

		// Each non-null effect adds its own effect, power and duration tokens.
		for (PotionEffect potionEffect : potionMeta.getCustomEffects()) {
			if (potionEffect == null) {
				continue;
			}

			// Amplifier is counted from zero, so 0 is written as power:1. Duration is in ticks and
			// is rounded to seconds: 610 ticks becomes 31.
			builder.append(" effect:" + potionEffect.getType().getName().toLowerCase() +
					" power:" + (potionEffect.getAmplifier() + 1) + " duration:" +
					Math.round(potionEffect.getDuration() / 20.0));
		}

		return builder.toString().trim();
	}

	private String leatherArmorToString(ItemStack item) {
		if (item == null) {
			return "";
		}

		if (item.getItemMeta() == null) {
			return "";
		}

		if (!(item.getItemMeta() instanceof LeatherArmorMeta)) {
			return "";
		}

		LeatherArmorMeta leatherArmorMeta = (LeatherArmorMeta) item.getItemMeta();

		if (leatherArmorMeta.getColor() == null) {
			return "";
		}

		// For example, red 160, green 101 and blue 64 yields "color:160,101,64".
		return "color:" + colorToRGB(leatherArmorMeta.getColor());
	}

	private String colorToRGB(Color color) {
		return color.getRed() + "," + color.getGreen() + "," + color.getBlue();
	}

	private String typeToString(ItemStack item) {
		// The durability is written for every item, even when it is zero.
		return item.getType().toString().toLowerCase() + ":" + item.getDurability();
	}

	private String nameToString(ItemStack item) {
		if (item == null) {
			return "";
		}

		if(item.getItemMeta() == null) {
			return "";
		}

		if (item.getItemMeta().getDisplayName() == null) {
			return "";
		}

		// Spaces become underscores because the output uses spaces to separate tokens.
		return "name:" + item.getItemMeta().getDisplayName().replace(" ", "_");
	}

	private String loreToString(ItemStack item) {
		if (item == null) {
			return "";
		}

		if (item.getItemMeta() == null) {
			return "";
		}

		if (item.getItemMeta().getLore() == null) {
			return "";
		}

		List<String> lore = item.getItemMeta().getLore();
		StringBuilder builder = new StringBuilder();

		// An empty lore list leaves the builder empty, so no token is written.
		if (lore.size() > 0) {
			builder.append("lore:");
		}

		// Lines are joined with a pipe, so ["Sharp blade", "Old"] gives "lore:Sharp_blade|Old"; a
		// null line adds only a separator.
		for (int i = 0; i < lore.size(); i++) {
			String loreLine = lore.get(i);

			// Separate the lore
			if (loreLine == null) {
				builder.append("|");
				continue;
			}

			// Append the lore
			builder.append(loreLine.replace(" ", "_"));

			if (i != lore.size() -1) {
				builder.append("|");
			}
		}

		return builder.toString();
	}

	private String enchantsToString(ItemStack item) {
		if (item == null) {
			return "";
		}

		if (item.getEnchantments() == null) {
			return "";
		}

		StringBuilder builder = new StringBuilder();

		// Each enchantment becomes name:level, separated by spaces in the map's iteration order;
		// trim drops the trailing space.
		for (Enchantment enchantment : item.getEnchantments().keySet()) {
			int level = item.getEnchantments().get(enchantment);
			builder.append(enchantment.getName() + ":" + level + " ");
		}

		return builder.toString().trim();
	}
}
