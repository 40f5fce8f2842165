package com.MM5;

import java.util.ArrayList;
import java.util.Iterator;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin
implements Listener {
    
	//ArrayList for vanished players
	ArrayList<Player> vanished = new ArrayList<Player>();
    
	public void onEnable(){
		//Register Events
		Bukkit.getPluginManager().registerEvents(this, this);
		//Print into console
		System.out.println("CompletelyVanish is now enabled!");
	}
	public void onDisable(){
		//Print into console
		System.out.println("CompletelyVanish is now disabled.");
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e){
		Player player = e.getPlayer();
		//All vanished players will be hidden from the joining player
		Iterator<Player> iterator = vanished.iterator();
		// Each joining player starts out seeing everyone, so every vanished player must be hidden
		// from them here. The loop in vanishPlayer only reached players who were online at that
		// moment.
		while (iterator.hasNext()) {
		Player v = iterator.next();
		player.hidePlayer(v);
		}
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
    {
		// The cast below needs a Player, so console senders only get a message.
		if(!(sender instanceof Player)){
			//If CommandSender sender isn't istance of player, CommandSender wasn't player (but console)
			//so we will print to console
			sender.sendMessage("Only players can use CompletelyVanish commands!");
			return true;
		}
		//We will take CommandSender sender as Player entity
		Player p = (Player) sender;
		
		//If command is "/invis" or "/vanish" or "/v" and player has permission "completelyvanish.vanish"
		if((cmd.getName().equalsIgnoreCase("invis")
				|| cmd.getName().equalsIgnoreCase("vanish")
				|| cmd.getName().equalsIgnoreCase("v"))
				&& p.hasPermission("completelyvanish.vanish")){
			//Do vanishPlayer method on Player p
			this.vanishPlayer(p);
			return true;
			
		}
		//If command is "/visible" or "/vis" and player has permission "completelyvanish.visible"
		if((cmd.getName().equalsIgnoreCase("visible") 
				|| cmd.getName().equalsIgnoreCase("vis")) 
				&& p.hasPermission("completelyvanish.visible")){
			//Do unvanishPlayer method on Player p
			this.unvanishPlayer(p);
			return true;
		}
        return false;
    }

	
	public void vanishPlayer(Player p){
		// This check keeps each player in the list at most once. remove() drops only one
		// occurrence, so a duplicate would leave the player hidden from later joiners after
		// unvanishing.
		if(this.isVanished(p)){
			//If player is already vanished, message him and cancel vanish
			p.sendMessage("§8[§6Vanish§8]: §cYou are already vanished!");
			return;
		}
		//If player isn't vanished, send him Message and start the action...
		p.sendMessage("§8[§6Vanish§8]: §7You are now COMPLETELY vanished from the server.");
		for (Player online : Bukkit.getOnlinePlayers()) {
			online.hidePlayer(p);
        }
        // Adding to the list is what makes onJoin hide this player from anyone who joins later.
        vanished.add(p);
	}
	
	public void unvanishPlayer(Player p){
		if(!this.isVanished(p)){
			//If player is already visible, cancel unvanish
			p.sendMessage("§8[§6Vanish§8]: §cYou are already visible!");
			return;
		}
		//Send message to player and start action...
		p.sendMessage("§8[§6Vanish§8]: §aYou are now visible.");
		for (Player online : Bukkit.getOnlinePlayers()) {
			online.showPlayer(p);
        } 
        // After removal, players who join later will see this player again.
        vanished.remove(p);
	}
	
	//isVanished method trying to find if Player p is in ArrayList of vanished
	//in case that if contains it, boolean isVanished is true.
	//If it isn't in ArrayList, isVanished is false.
	public boolean isVanished(Player p){
		if(vanished.contains(p)){
			return true;
		}
		return false;
	}
}
