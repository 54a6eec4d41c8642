/*
 * Checks the Movement menu: each axis moves by 0.1, the rotate button changes yaw by 15°, right
 * clicks undo those changes, and out-of-range or refused clicks leave stands alone.
 */
package menus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.falyrion.aa.PluginTest;

import org.junit.jupiter.api.Test;

class AAMoveMenuTest extends PluginTest {

	@Test
	void leftClickMovesOrRotatesEachStandWithinOneBlockAndRightClickMovesItBack() {
		run("stand 0.5 0 0.5", "stand 1.5 0 0", "/aa", "click 2");
		assertEquals("message: §e[AA] You moved a nearby armor stand!\n" + CLICK, run("click 0"));
		run("click 1", "click 2 right", "click 3");
		String[] stands = stands();
		// Starting at 0.5, 0, 0.5: X +0.1 gives 0.60, Y +0.1 gives 0.10, Z -0.1 gives 0.40, and
		// the yaw becomes 15.
		assertTrue(stands[0].startsWith("stand 0.60 0.10 0.40 yaw 15.0 "), stands[0]);
		assertTrue(stands[1].startsWith("stand 1.50 0.00 0.00 yaw 0.0 "), stands[1]);
		run("click 0 right", "click 1 right", "click 2", "click 3 right");
		// The reverse clicks return to the start. The stand line rounds to two decimals, which
		// hides any floating-point remainder.
		assertTrue(stands()[0].startsWith("stand 0.50 0.00 0.50 yaw 0.0 "), stands()[0]);
		run("deop");
		assertEquals(REFUSAL, run("click 0"));
		assertTrue(stands()[0].startsWith("stand 0.50 "));
		assertTrue(run("click 35").startsWith(BACK));
	}
}
