/*
 * Drives the plug-in through StandInServer: each test starts a server in a temporary folder with
 * Steve online holding one diamond sword, dispatches commands as players or the console, and
 * checks the messages sent, the TAB completions offered and when those expire as ticks are counted
 * by hand.
 */
package ca.norvavan.murri.inventorydumper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.server.StandInServer;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class InventoryDumperTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private StandInServer server;
	private StandInServer.OnlinePlayer steve;

	/**
	 * Also called mid-test as a restart: the new server reuses the folder, so the edited
	 * config.yml is kept, and Steve joins again with a new sword.
	 */
	@Before
	public void start() throws Exception {
		server = new StandInServer();
		server.load(folder.getRoot());
		steve = server.join("Steve");
		steve.setItemInHand(new ItemStack(Material.DIAMOND_SWORD, 1));
	}

	@Test
	public void enablingWritesTheConfigWhoseTimeoutThePasteKeeps() throws Exception {
		File config = new File(folder.getRoot(), "plugins/InventoryDumper/config.yml");
		assertTrue(config.exists());

		// A restart keeps the edited file and reads its timeout.
		Files.write(config.toPath(), Arrays.asList("copy-paste-settings:", "  timeout: 40"));
		start();
		server.dispatch(steve, "/dumpitem");
		// The line is still offered after 39 ticks and gone at tick 40, the configured timeout.
		server.tick(39);
		assertEquals(Collections.singletonList("diamond_sword:0 1"), server.tab(steve, "a"));
		server.tick(1);
		assertTrue(server.tab(steve, "a").isEmpty());
	}

	@Test
	public void dumpItemSendsTheLineAndOffersItOnTabUntilTheTimeout() throws Exception {
		server.dispatch(steve, "/dumpitem");

		assertEquals(Arrays.asList("diamond_sword:0 1", "§aCopy by §6typing \"a\", pressing TAB, pressing CMD-A, and then CMD-C. §4(Or control on PC)"),
				steve.getMessages());
		// An upper-case A still gets the line.
		assertEquals(Collections.singletonList("diamond_sword:0 1"), server.tab(steve, "A"));
		server.tick(100);
		assertTrue(server.tab(steve, "a").isEmpty());
	}

	@Test
	public void namingAnotherPlayerNeedsThePermission() {
		server.join("Alex").setItemInHand(new ItemStack(Material.STONE, 64));

		// Without the permission, naming Alex still dumps Steve's own sword as message 0; once
		// Steve is an operator, message 2 is Alex's stone, after the copy hint.
		server.dispatch(steve, "/dumpitem ess Alex");
		steve.setOperator(true);
		server.dispatch(steve, "/dumpitem ess Alex");
		server.dispatch(server.getConsole(), "dumpitem Alex");
		// With no player to read from, the console gets the usage with <command> replaced by the
		// label.
		server.dispatch(server.getConsole(), "dumpitem");

		assertEquals("diamond_sword:0 1", steve.getMessages().get(0));
		assertEquals("stone:0 64", steve.getMessages().get(2));
		assertEquals(Arrays.asList("stone:0 64", "/dumpitem [ess|od] [player]"), server.getConsole().getMessages());
	}

	@Test
	public void dumpItemOdDumpsTheItemWithTheOtherDropsType() {
		server.dispatch(steve, "/dumpitemod");

		assertEquals("diamond_sword:0 1", steve.getMessages().get(0));
	}

	@Test
	public void anEmptyHandIsReported() {
		steve.setItemInHand(null);
		server.dispatch(steve, "/dumpitem");

		assertEquals(Collections.singletonList("§cNo item in Steve's hand!"), steve.getMessages());
	}
}
