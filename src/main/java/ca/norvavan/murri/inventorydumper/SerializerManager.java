/*
 * Maps each serializer type to a serializer and turns an item into text with the one chosen.
 */
package ca.norvavan.murri.inventorydumper;

import ca.norvavan.murri.inventorydumper.serializers.EssentialsSerializer;
import ca.norvavan.murri.inventorydumper.serializers.ItemSerializer;
import ca.norvavan.murri.inventorydumper.serializers.SerializerType;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.inventory.ItemStack;

public class SerializerManager {

	private Map<SerializerType, ItemSerializer> serializerMap = new HashMap<>();

	public SerializerManager() {
		serializerMap.put(SerializerType.ESSENTIALS, new EssentialsSerializer());
		// Both types map to an EssentialsSerializer, so either type yields the same string.
		serializerMap.put(SerializerType.OTHERDROPS, new EssentialsSerializer());
	}

	/**
	 * Both enum values are registered, so the lookup finds a serializer for any non-null type.
	 */
	public String serialize(SerializerType serializerType, ItemStack itemStack) {
		return serializerMap.get(serializerType).itemToString(itemStack);
	}
}
