/*
 * Plugin entry point: on enable it makes sure a config file exists, builds the copy-paste and
 * serializer managers, registers the item dump commands and starts metrics. The command handler
 * reaches the managers through the two getters.
 */
package ca.norvavan.murri.inventorydumper;

import ca.norvavan.inventorydumper.Metrics;
import ca.norvavan.murri.inventorydumper.commands.DumpItem;
import ca.norvavan.murri.inventorydumper.cplib.CopyPasteManager;

import java.io.IOException;

import org.bukkit.plugin.java.JavaPlugin;

public class InventoryDumper extends JavaPlugin {

	private CopyPasteManager copyPasteManager;
	private SerializerManager serializerManager;

	@Override
	public void onEnable() {
		// Must run before CopyPasteManager is built, because its constructor reads the timeout
		// from the config.
		this.saveDefaultConfig();

		copyPasteManager = new CopyPasteManager(this);
		serializerManager = new SerializerManager();

		// Register Command
		new DumpItem(this);

		try {
			Metrics metrics = new Metrics(this);
			metrics.start();
		} catch (IOException ignored) {

		}
	}

	public SerializerManager getSerializerManager() {
		return serializerManager;
	}

	public CopyPasteManager getCopyPasteManager() {
		return copyPasteManager;
	}
}
