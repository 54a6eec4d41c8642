/*
 * Checks the Body Settings buttons: a left click adds 15°, a right click takes 15° off, stands out
 * of range stay as they are, and a refused click changes nothing.
 */
package menus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.falyrion.aa.PluginTest;

import org.junit.jupiter.api.Test;

class AABodyPartMenuTest extends PluginTest {

	@Test
	void leftClickTurnsAPartOfEachStandWithinOneBlockAndRightClickTurnsItBack() {
		// Opens Body Settings from main-menu slot 1. The stand at 1.5 along X is out of range.
		run("stand 0.5 0 0.5", "stand 1.5 0 0", "/aa", "click 1");
		assertEquals("message: §e[AA] You turned the head of a nearby armor stand!\n" + CLICK, run("click 0"));
		// Slot 5 is clicked with the right button, so the right leg ends at -15 while the other
		// parts end at 15.
		run("click 1", "click 2", "click 3", "click 4", "click 5 right");
		String[] stands = stands();
		assertTrue(stands[0].endsWith("head 15/0/0 body 15/0/0 left-arm 15/0/0 right-arm 15/0/0 left-leg 15/0/0 right-leg -15/0/0"), stands[0]);
		assertTrue(stands[1].endsWith("head 0/0/0 body 0/0/0 left-arm 0/0/0 right-arm 0/0/0 left-leg 0/0/0 right-leg 0/0/0"), stands[1]);
		// One right click brings the head back from 15 to 0.
		run("click 0 right");
		assertTrue(stands()[0].contains("head 0/0/0 body 15/0/0"));
		run("deop");
		assertEquals(REFUSAL, run("click 0"));
		assertTrue(stands()[0].contains("head 0/0/0"));
		assertTrue(run("click 35").startsWith(BACK));
	}
}
