/*
 * Checks that each pose sets all six parts of the stands in range, that later poses replace
 * earlier ones completely, and that refused clicks and far stands keep their angles.
 */
package menus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.falyrion.aa.PluginTest;

import org.junit.jupiter.api.Test;

class AAPoseMenuTest extends PluginTest {

	@Test
	void posesSetTheSixPartsOfEachStandWithinOneBlock() {
		run("stand 0.5 0 0.5", "stand 1.5 0 0", "/aa", "click 3");
		assertEquals("message: §e[AA] A nearby armor stand is now walking!\n" + CLICK, run("click 2"));
		// Walking gives the arms and legs opposite 20° swings.
		assertTrue(stands()[0].endsWith("head 0/0/0 body 0/0/0 left-arm 20/0/0 right-arm -20/0/0 left-leg -20/0/0 right-leg 20/0/0"));
		run("click 1");
		// Waving clears the walking swing and leaves only the right arm at -150.
		assertTrue(stands()[0].endsWith("head 0/0/0 body 0/0/0 left-arm 0/0/0 right-arm -150/0/0 left-leg 0/0/0 right-leg 0/0/0"));
		run("click 0");
		String[] stands = stands();
		assertTrue(stands[0].endsWith("head 0/0/0 body 0/0/0 left-arm 0/0/0 right-arm 0/0/0 left-leg 0/0/0 right-leg 0/0/0"), stands[0]);
		// Walking is set again before deop, so the refused Standing click below must leave it in
		// place.
		run("click 2", "deop");
		assertEquals(REFUSAL, run("click 0"));
		assertTrue(stands()[0].contains("left-arm 20/0/0"));
		// The stand at 1.5 along X was never in range and keeps every angle at 0.
		assertTrue(stands()[1].endsWith("head 0/0/0 body 0/0/0 left-arm 0/0/0 right-arm 0/0/0 left-leg 0/0/0 right-leg 0/0/0"));
		assertTrue(run("click 35").startsWith(BACK));
	}
}
