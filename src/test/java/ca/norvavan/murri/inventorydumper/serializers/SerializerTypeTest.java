/*
 * Checks that findSerializerType accepts short and mixed-case forms such as ESS, e, od, o and
 * other, and gives ESSENTIALS for unknown text like a player's name.
 */
package ca.norvavan.murri.inventorydumper.serializers;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SerializerTypeTest {

	@Test
	public void findsTheTypeAndFallsBackToEssentials() {
		assertEquals(SerializerType.ESSENTIALS, SerializerType.findSerializerType("ESS"));
		assertEquals(SerializerType.OTHERDROPS, SerializerType.findSerializerType("od"));
		assertEquals(SerializerType.OTHERDROPS, SerializerType.findSerializerType("other"));
		assertEquals(SerializerType.ESSENTIALS, SerializerType.findSerializerType("e"));
		assertEquals(SerializerType.OTHERDROPS, SerializerType.findSerializerType("o"));
		assertEquals(SerializerType.ESSENTIALS, SerializerType.findSerializerType("Alex"));
	}
}
