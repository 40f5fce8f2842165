// Stand-in for the Minecraft Bukkit API.
package org.bukkit;

import java.util.Map;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public class Bukkit {
	static Map<String, Player> online;
	static PluginManager pluginManager;
	public static PluginManager getPluginManager() { return pluginManager; }
	public static Player[] getOnlinePlayers() { return online.values().toArray(new Player[0]); }
}
