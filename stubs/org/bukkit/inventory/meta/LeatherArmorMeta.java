// Stands in for Bukkit's LeatherArmorMeta: leather armour's colour.
package org.bukkit.inventory.meta;

import org.bukkit.Color;

public interface LeatherArmorMeta extends ItemMeta {

	Color getColor();
}
