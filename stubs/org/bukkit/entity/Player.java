// Stands in for Bukkit's Player: an online player, who is also a command sender.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public interface Player extends CommandSender {

	UUID getUniqueId();

	ItemStack getItemInHand();
}
