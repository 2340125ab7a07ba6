/*
 * Runs the plug-in through a scripted console session on the stub server and checks what each
 * player was sent, from alice's usage and permission replies to her report's listing before and
 * after she rejoins.
 */
package me.main;

import static org.junit.Assert.*;

import java.io.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {
	@Test
	public void consoleSession() throws Exception {
		String session = "join bob op\njoin alice\nalice /bug\nalice /bugs\nalice /bug lag\nbob /bugs\njoin alice\nbob /bugs\n";
		System.setIn(new ByteArrayInputStream(session.getBytes()));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Bukkit.main(new String[0]);
		// Splitting on the listing header gives the output before bob's first /bugs, that listing,
		// and the listing after alice rejoins.
		String[] listings = out.toString("UTF-8").split("Reported Bugs");
		assertTrue(listings[0].contains("[alice] §7'/bug <report>'"));
		assertTrue(listings[0].contains("[alice] §7No permissions!"));
		assertTrue(listings[0].contains("[bob] §c§lBug §7> §falice §7lag "));
		assertTrue(listings[1].contains("[bob] §falice§7 lag "));
		assertFalse(listings[2].contains("§falice"));
	}
}
