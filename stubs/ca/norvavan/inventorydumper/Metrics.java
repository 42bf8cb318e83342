// Stands in for the statistics service's Metrics: that service cannot be reached, so it reports nothing.
package ca.norvavan.inventorydumper;

import java.io.IOException;

import org.bukkit.plugin.Plugin;

public class Metrics {

	private final Plugin plugin;

	public Metrics(Plugin plugin) throws IOException {
		this.plugin = plugin;
	}

	public void start() {
	}
}
