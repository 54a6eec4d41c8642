/*
 * Checks the Basics menu through its asserted effects: each toggle button's setting, the reply to
 * a stand that already has a setting, the refusals without permission, the wider reach of the
 * invulnerable button and the way back.
 */
package menus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.falyrion.aa.PluginTest;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class AABasicMenuTest extends PluginTest {

	@BeforeEach
	void openBasics() {
		// Runs before each test: one stand close to the player, then /aa, then a click on the main
		// menu's first button to open the Basics menu.
		run("stand 0.5 0 0.5", "/aa", "click 0");
	}

	@Test
	void buttonsChangeTheStand() {
		// These clicks turn each setting away from its starting value, and the assertion below
		// expects all of them changed at once.
		run("click 0", "click 1", "click 3", "click 5", "click 7", "click 17");
		assertTrue(stands()[0].contains("arms true baseplate false gravity false visible false small true invulnerable true"), stands()[0]);
		run("click 2", "click 4", "click 6", "click 8");
		assertTrue(stands()[0].contains("arms true baseplate true gravity true visible true small false"), stands()[0]);
		// Slots 9 and 27 only play the bass sound, changing nothing.
		assertEquals(BASS, run("click 9"));
		assertEquals(BASS, run("click 27"));
		String help = run("click 10");
		assertTrue(help.startsWith("message: §e==============[AA] Name-Help==============\n"), help);
		// The name help is sent as chat and the menu closes, so the player can read it.
		assertTrue(help.endsWith("menu closed\n" + CLICK), help);
	}

	@Test
	void onlyStandsInRangeChangeAndAlreadySetOnesAreReported() {
		// A stand at 1.5 along X lies outside the 1-block box, and the next lines expect it
		// unchanged.
		run("stand 1.5 0 0");
		assertEquals("message: §e[AA] You gave a nearby armor stand arms!\n" + CLICK, run("click 0"));
		assertTrue(stands()[1].contains("arms false"));
		// A second click on arms reports in red and still plays the click sound.
		assertEquals("message: §c[AA] A nearby armor stand has already arms!\n" + CLICK, run("click 0"));
	}

	@Test
	void withoutPermissionButtonsAreRefused() {
		run("deop");
		assertEquals(REFUSAL, run("click 0"));
		// Even when refused, slot 17 still plays the bass sound after the refusal.
		assertEquals(REFUSAL + BASS, run("click 17"));
		assertTrue(stands()[0].contains("arms false baseplate true gravity true visible true small false invulnerable false"));
	}

	@Test
	void invulnerableFlipsEachStandWithinTwoBlocks() {
		// The first click 17 makes the first two stands invulnerable, including the one 2 blocks
		// away, and the third stand arrives afterwards. So the next click turns the two
		// invulnerable stands off and the new one on.
		run("stand 2 0 0", "click 17", "stand -1 0 0");
		assertEquals("message: §e[AA] A nearby armor stand is not longer invulnerable!\n".repeat(2)
				+ "message: §e[AA] You made nearby armor stands invulnerable!\n" + CLICK, run("click 17"));
		String[] stands = stands();
		assertTrue(stands[0].contains("invulnerable false") && stands[1].contains("invulnerable false"));
		assertTrue(stands[2].contains("invulnerable true"));
	}

	@Test
	void backOpensTheMainMenu() {
		assertTrue(run("click 35").startsWith(BACK));
	}
}
