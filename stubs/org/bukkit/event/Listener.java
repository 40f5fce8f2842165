// Stand-in for the Minecraft Bukkit API.
package org.bukkit.event;

public interface Listener {}
