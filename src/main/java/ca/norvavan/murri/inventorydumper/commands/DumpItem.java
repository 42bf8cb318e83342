/*
 * Handles the dumpitem and dumpitemod commands. It picks whose held item to dump, picks a
 * serializer format, serializes the item and sends the text back. When the sender is a player, it
 * also stores the text for copying with the tab key. Naming another player needs the
 * dumpothersitems permission; otherwise the sender's own hand is used.
 */
package ca.norvavan.murri.inventorydumper.commands;

import ca.norvavan.murri.inventorydumper.InventoryDumper;
import ca.norvavan.murri.inventorydumper.serializers.SerializerType;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class DumpItem implements CommandExecutor {

	private InventoryDumper plugin;

	public DumpItem(InventoryDumper plugin) {
		this.plugin = plugin;

		plugin.getCommand("dumpitem").setExecutor(this);
		plugin.getCommand("dumpitemod").setExecutor(this);
	}

	/**
	 * Exact, case-insensitive name match over online players; returns null when nobody matches.
	 */
	private static Player findOnlinePlayer(String name) {
		for (Player onlinePlayer : Bukkit.getOnlinePlayers()) {
			if (onlinePlayer.getName().equalsIgnoreCase(name)) {
				return onlinePlayer;
			}
		}
		return null;
	}

	private static boolean hasOthersPermission(CommandSender sender) {
		return sender.hasPermission("inventorydumper.dumpothersitems");
	}

	@Override
	public boolean onCommand(CommandSender commandSender, Command command, String label, String[] args) {
		Player player = null;
		// With two or more arguments, the second names the target. With exactly one, that argument
		// is tried as a name, so /dumpitem Steve dumps Steve's item in Essentials format because
		// "steve" matches no type keyword.
		if (args.length >= 2 && hasOthersPermission(commandSender)) {
			player = Bukkit.getPlayer(args[1]);
		}
		if (player == null && args.length == 1 && hasOthersPermission(commandSender)) {
			player = findOnlinePlayer(args[0]);
		}
		if (player == null && commandSender instanceof Player) {
			player = (Player) commandSender;
		}


		// A console sender without a resolvable target lands here; returning false makes Bukkit
		// print the command usage.
		if (player == null) {
			return false;
		}

		SerializerType serializerType = SerializerType.ESSENTIALS;

		if (args.length >= 1) {
			serializerType = SerializerType.findSerializerType(args[0]);
		}

		// The dumpitemod command overrides any type argument.
		if (command.getName().equalsIgnoreCase("dumpitemod")) {
			serializerType = SerializerType.OTHERDROPS;
		}

		if (player.getItemInHand() == null || player.getItemInHand().getType() == Material.AIR) {
			commandSender.sendMessage(ChatColor.RED + "No item in " + player.getName() + "'s hand!");
			return true;
		}

		// Parse item
		ItemStack item = player.getItemInHand();
		String itemString = plugin.getSerializerManager().serialize(serializerType, item);

		if (itemString == null) {
			commandSender.sendMessage(ChatColor.RED + "Could not serialize item.");
			return true;
		}

		// Only a player can hold a paste, so the console just gets the text.
		if (commandSender instanceof Player) {
			// Add paste
			commandSender.sendMessage(itemString);
			plugin.getCopyPasteManager().addPasteWithMessage((Player) commandSender, itemString);
		} else {
			commandSender.sendMessage(itemString);
		}

		return true;
	}
}
