/*
 * Contract for turning an item stack into a single text line.
 */
package ca.norvavan.murri.inventorydumper.serializers;

import org.bukkit.inventory.ItemStack;

public interface ItemSerializer {

	String itemToString(ItemStack itemStack);
}
