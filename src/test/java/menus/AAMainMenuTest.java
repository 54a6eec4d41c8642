/*
 * Checks the main menu's routing, and checks that every menu cancels each kind of click both on
 * its own buttons and on the player's inventory, so no item is picked up or put down.
 */
package menus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.falyrion.aa.PluginTest;

import org.junit.jupiter.api.Test;

class AAMainMenuTest extends PluginTest {

	@Test
	void buttonsOpenTheirMenusPlayTheBassOrSendTheLink() {
		// The titles are in the order of main-menu slots 0 to 3.
		String[] titles = {"Basics", "Body Settings", "Movement", "Poses"};
		for(int slot = 0; slot < titles.length; slot++) {
			run("/aa");
			String out = run("click " + slot);
			assertTrue(out.startsWith("menu closed\nmenu: §4Advanced ArmorStands §r" + titles[slot] + "\n"), out);
			assertTrue(out.endsWith(CLICK), out);
		}
		run("/aa");
		assertEquals(BASS, run("click 5"));
		String out = run("click 8");
		// Slot 8 closes the menu and sends a clickable link component.
		assertTrue(out.matches("menu closed\ncomponent: >> Click here .*documentation.* \\[OPEN_URL https://\\S+]\n" + CLICK), out);
	}

	@Test
	void everyMenuKeepsItsButtonsAndThePlayersOwnItems() {
		// Puts a head in the player's inventory so there is an own item for the clicks below to
		// try to move.
		run("/aa head Steve 1");
		// Without a stand nearby these buttons change nothing: Heads, How to? and each first button.
		String[] buttons = {"5", "27", "0", "0", "0"};
		for(int menu = 0; menu < buttons.length; menu++) {
			run("/aa");
			if(menu > 0) {
				run("click " + (menu - 1));
			}
			// The main menu has 9 slots, so the player's inventory in that view starts at slot 9;
			// in the 36-slot menus it starts at 36. The "empty" slot is one of the menu's free
			// slots.
			String own = menu == 0 ? "9" : "36";
			String empty = menu == 0 ? "4" : "34";
			String out = run("click " + buttons[menu], "click " + buttons[menu] + " right",
					"click " + buttons[menu] + " shift", "click " + buttons[menu] + " key",
					"click " + own, "click " + own + " shift", "click " + empty + " key");
			// Any "picked up" or "put down" line would mean some click was not cancelled.
			assertFalse(out.contains("picked up") || out.contains("put down"), out);
		}
		assertEquals("slot 0: 1 PLAYER_HEAD of Steve\n", run("inv"));
	}
}
