/*
 * The output formats a dump can use, with a loose parser for the command argument.
 */
package ca.norvavan.murri.inventorydumper.serializers;

public enum SerializerType {
	ESSENTIALS,
	OTHERDROPS;

	/**
	 * Checks run in order, so "ess" wins over "od"; unmatched input falls back to ESSENTIALS.
	 */
	public static SerializerType findSerializerType(String in) {
		in = in.toLowerCase();

		if (in.contains("ess")) {
			return ESSENTIALS;
		}
		if (in.contains("od")) {
			return OTHERDROPS;
		}
		if (in.contains("other")) {
			return OTHERDROPS;
		}
		if (in.equals("e")) {
			return ESSENTIALS;
		}
		if (in.equals("o")) {
			return OTHERDROPS;
		}

		return ESSENTIALS;
	}
}
