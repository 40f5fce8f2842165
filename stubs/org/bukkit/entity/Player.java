// Stand-in for the Minecraft Bukkit API.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	String name;
	List<String> permissions;
	Set<Player> hidden = new HashSet<Player>();
	public Player(String name, List<String> permissions) { this.name = name; this.permissions = permissions; }
	public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
	/**
	 * Only the listed nodes count; real Bukkit also applies op status and permission defaults.
	 */
	public boolean hasPermission(String permission) { return permissions.contains(permission); }
	public void hidePlayer(Player player) { hidden.add(player); }
	public void showPlayer(Player player) { hidden.remove(player); }
	public boolean canSee(Player player) { return !hidden.contains(player); }
}
