// Stands in for Bukkit's SkullMeta: a head's owner.
package org.bukkit.inventory.meta;

public interface SkullMeta extends ItemMeta {

	boolean hasOwner();

	String getOwner();
}
