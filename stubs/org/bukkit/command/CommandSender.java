// Stand-in for the Minecraft Bukkit API.
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);
}
