// Stand-in for the Minecraft Bukkit API.
package org.bukkit.plugin.java;

import org.bukkit.command.*;

public abstract class JavaPlugin {
	public void onEnable() {}
	public void onDisable() {}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
}
