// Stands in for Bukkit's ItemMeta: an item's display name and lore, each null when unset.
package org.bukkit.inventory.meta;

import java.util.List;

public interface ItemMeta {

	String getDisplayName();

	List<String> getLore();
}
