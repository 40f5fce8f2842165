/*
 * Runs the plugin's vanish and visible commands through scripted server input and checks the
 * printed transcript. Each test passes lines to run, which swaps standard input and output around
 * one Bukkit.main call, so every call starts with no players online and ends with the disable
 * message.
 */
package com.MM5;

import static org.junit.Assert.*;

import java.io.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {
	// Feeds the lines to the server stand-in; returns what it printed.
	static String run(String... lines) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes("UTF-8")));
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		Bukkit.main(null);
		System.setOut(out);
		return printed.toString("UTF-8");
	}

	@Test
	public void vanishHidesFromEveryoneOnce() throws Exception {
		// Each alias gets a fresh run; the trailing CompletelyVanish is the start of the disable
		// message, so the repeated command only warned.
		for (String label : new String[] {"vanish", "invis", "v"})
			assertTrue(run("join a completelyvanish.vanish", "join b", "a /" + label, "sees b a", "a /" + label)
					.contains("COMPLETELY vanished from the server.\nb does not see a\n[a] §8[§6Vanish§8]: §cYou are already vanished!\nCompletelyVanish"));
	}

	@Test
	public void visibleShowsToEveryoneOnce() throws Exception {
		for (String label : new String[] {"visible", "vis"})
			assertTrue(run("join a completelyvanish.vanish completelyvanish.visible", "join b", "a /v", "a /" + label, "sees b a", "a /" + label)
					.contains("§aYou are now visible.\nb sees a\n[a] §8[§6Vanish§8]: §cYou are already visible!\nCompletelyVanish"));
	}

	@Test
	public void laterJoinerSeesOnlyWhoIsVisible() throws Exception {
		// b, joining while a is vanished, does not see a; c, joining after /vis, does.
		assertTrue(run("join a completelyvanish.vanish completelyvanish.visible", "a /v", "join b", "sees b a", "a /vis", "join c", "sees c a")
				.contains("b does not see a\n[a] §8[§6Vanish§8]: §aYou are now visible.\nc sees a\n"));
	}

	// Also the enable and disable messages.
	@Test
	public void consoleAndPlayerWithoutPermissionChangeNothing() throws Exception {
		// A false return from onCommand makes the server echo the bare command, so "[a] /vanish"
		// shows that a lacked the permission.
		assertEquals("CompletelyVanish is now enabled!\nOnly players can use CompletelyVanish commands!\n[a] /vanish\n[a] /visible\nb sees a\nCompletelyVanish is now disabled.\n",
				run("/vanish", "join a", "join b", "a /vanish", "a /visible", "sees b a"));
	}
}
