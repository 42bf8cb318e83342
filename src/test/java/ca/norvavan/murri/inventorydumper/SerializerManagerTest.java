/*
 * Checks the Essentials-style line that SerializerManager builds from an item: the material in
 * lower case with its durability and amount, then tokens from the display name, lore, enchantments
 * and each kind of meta, and null when there is no item.
 */
package ca.norvavan.murri.inventorydumper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import ca.norvavan.murri.inventorydumper.serializers.SerializerType;

import java.util.Arrays;
import java.util.Collections;

import org.bukkit.Color;
import org.bukkit.FireworkEffect;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SimpleItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.Test;

public class SerializerManagerTest {

	private final SerializerManager serializerManager = new SerializerManager();

	/**
	 * The stub ItemStack has no meta until one is set, so each case attaches its meta first.
	 */
	private String serialize(ItemStack item, ItemMeta meta) {
		item.setItemMeta(meta);
		return serializerManager.serialize(SerializerType.ESSENTIALS, item);
	}

	@Test
	public void anItemIsOneLineInTheDocumentedOrder() {
		SimpleItemMeta meta = new SimpleItemMeta();
		meta.setDisplayName("§6Big Sword");
		meta.setLore(Arrays.asList("a b", "c"));
		ItemStack sword = new ItemStack(Material.DIAMOND_SWORD, 1);
		sword.addEnchantment(Enchantment.DAMAGE_ALL, 5);

		// §6 becomes &6, spaces in the name and lore become underscores, lore lines are joined by
		// |, and the enchantment comes last as NAME:level.
		assertEquals("diamond_sword:0 1 name:&6Big_Sword lore:a_b|c DAMAGE_ALL:5", serialize(sword, meta));
	}

	@Test
	public void eachMetaAddsItsTokens() {
		assertEquals("skull_item:3 2 owner:Steve",
				serialize(new ItemStack(Material.SKULL_ITEM, 2, (short) 3), new SimpleItemMeta.Skull("Steve")));

		// Red is a dye colour; 1,2,3 is not and is left out.
		FireworkEffect effect = new FireworkEffect(true, true, Arrays.asList(Color.fromRGB(153, 51, 51), Color.fromRGB(1, 2, 3)),
				Collections.singletonList(Color.fromRGB(51, 76, 178)), FireworkEffect.Type.BALL_LARGE);
		// Flicker and trail give twinkle,trail; the fade colour 51,76,178 is the BLUE dye; power
		// is the meta's power.
		assertEquals("firework:0 1 color:red fade:blue type:ball_large effect:twinkle,trail power:2",
				serialize(new ItemStack(Material.FIREWORK, 1), new SimpleItemMeta.Firework(Collections.singletonList(effect), 2)));

		// 610 ticks are 30.5 seconds, rounded to 31.
		PotionEffect speed = new PotionEffect(PotionEffectType.SPEED, 610, 1);
		// The amplifier 1 is written as power 2.
		assertEquals("potion:0 1 effect:speed power:2 duration:31",
				serialize(new ItemStack(Material.POTION, 1), new SimpleItemMeta.Potion(Collections.singletonList(speed))));

		// Leather colour is written as red,green,blue numbers, not as a dye name.
		assertEquals("leather_chestplate:0 1 color:160,101,64",
				serialize(new ItemStack(Material.LEATHER_CHESTPLATE, 1), new SimpleItemMeta.LeatherArmor(Color.fromRGB(160, 101, 64))));
	}

	@Test
	public void aNullItemGivesNull() {
		assertNull(serializerManager.serialize(SerializerType.ESSENTIALS, null));
	}
}
