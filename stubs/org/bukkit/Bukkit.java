// Stand-in for the Minecraft server and its Bukkit API; main reads lines from standard input.
package org.bukkit;

import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	static Map<String, Player> online;
	static PluginManager pluginManager;
	public static PluginManager getPluginManager() { return pluginManager; }
	public static Player[] getOnlinePlayers() { return online.values().toArray(new Player[0]); }

	public static void main(String[] args) throws Exception {
		online = new HashMap<String, Player>();
		pluginManager = new PluginManager();
		String yml = new Scanner(Bukkit.class.getResourceAsStream("/plugin.yml"), "UTF-8").useDelimiter("\\A").next();
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.split("main: ")[1].split("\n")[0]).newInstance();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		String line;
		while (in.hasNextLine() && !(line = in.nextLine()).equals("stop")) {
			String[] words = line.split(" ");
			if (words[0].equals("join")) {
				Player player = new Player(words[1], Arrays.asList(words).subList(2, words.length));
				online.put(words[1], player);
				pluginManager.callEvent(new PlayerJoinEvent(player));
			} else if (words[0].equals("sees")) {
				System.out.println(words[1] + (online.get(words[1]).canSee(online.get(words[2])) ? " sees " : " does not see ") + words[2]);
			} else {
				int at = line.startsWith("/") ? 0 : 1;
				CommandSender sender = at == 0 ? System.out::println : online.get(words[0]);
				String label = words[at].substring(1);
				// A label counts as a command only if plugin.yml has it as a two-space-indented
				// key; real Bukkit also resolves the aliases listed there.
				if (!yml.contains("\n  " + label + ":")) sender.sendMessage("Unknown command.");
				else if (!plugin.onCommand(sender, new Command(label), label, Arrays.copyOfRange(words, at + 1, words.length))) sender.sendMessage("/" + label);
			}
		}
		plugin.onDisable();
	}
}
