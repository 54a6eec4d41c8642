/*
 * Checks the /aa command from start to end: opening the main menu, naming nearby stands with '&'
 * colour codes, and giving player heads. It also checks the usage reply for missing or bad
 * arguments and the refusal without permission. Each test sends console lines through run and
 * compares the printed output or the stand lines from stands().
 */
package com.falyrion.aa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class AdvancedArmorstandsMainTest extends PluginTest {

	/**
	 * The usage text the server prints whenever onCommand returns false.
	 */
	private static final String USAGE = "message: /aa [name <text> | head <player-name> <amount>]\n";

	@Test
	void startAndAaOpenTheMainMenu() {
		String out = run("/aa");
		assertTrue(out.startsWith("menu: §4Advanced ArmorStands\n  slot 0: 1 ARMOR_STAND \"§e§lBasic Settings\"\n"), out);
		assertTrue(out.endsWith("  slot 8: 1 BOOK \"§e§lDocumentation\" {PROTECTION_ENVIRONMENTAL=1}\n"), out);
	}

	@Test
	void nameNamesAndShowsTheStandsWithinOneBlock() {
		// Going by the results asserted below, the first two stands fall inside the 1-block box
		// around the player and the third, 2 along X, does not.
		run("stand 0.5 0 0.5", "stand -1 0 1", "stand 2 0 0");
		String named = "message: §e[AA] You gave a nearby armor stand a name!\n";
		// One message is sent per stand named, but the click sound plays only once, after the
		// loop.
		assertEquals(named + named + CLICK, run("/aa name &3Cool &6&llooking &fNames"));
		String[] stands = stands();
		assertTrue(stands[0].contains("name §3Cool §6§llooking §fNames shown true"), stands[0]);
		assertTrue(stands[1].contains("name §3Cool §6§llooking §fNames shown true"), stands[1]);
		assertTrue(stands[2].contains("name null shown false"), stands[2]);
		// Hide Name in the Basics menu hides the name and keeps it.
		run("/aa", "click 0", "click 11");
		assertTrue(stands()[0].contains("name §3Cool §6§llooking §fNames shown false"));
	}

	@Test
	void nameWithoutTextShowsTheUsageAndWithoutPermissionIsRefused() {
		run("stand 0.5 0 0.5");
		// With only "name" given, args.length is 1, so the name branch is skipped and onCommand
		// returns false.
		assertEquals(USAGE, run("/aa name"));
		run("deop");
		assertEquals(REFUSAL, run("/aa name Bob"));
		assertTrue(stands()[0].contains("name null"));
	}

	@Test
	void headGivesThatManyHeadsOfThePlayer() {
		// The amount 3 becomes the stack size and appears in the message.
		assertEquals("message: §e[AA] You got 3 heads of Steve!\n" + CLICK, run("/aa head Steve 3"));
		assertEquals("slot 0: 3 PLAYER_HEAD of Steve\n", run("inv"));
	}

	@Test
	void headWithAWrongOrMissingArgumentShowsTheUsageAndWithoutPermissionIsRefused() {
		// "x" throws NumberFormatException, which returns false before the permission check.
		assertEquals(USAGE, run("/aa head Steve x"));
		// Two arguments fail the args.length == 3 test, so the usage shows.
		assertEquals(USAGE, run("/aa head Steve"));
		run("deop");
		// The amount is parsed before the permission check, so a player without permission who
		// gives a valid amount gets the refusal.
		assertEquals(REFUSAL, run("/aa head Steve 3"));
		assertEquals("", run("inv"));
	}
}
