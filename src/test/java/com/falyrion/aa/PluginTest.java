package com.falyrion.aa;

import java.io.File;

import org.junit.jupiter.api.BeforeEach;

import standin.Console;

/**
 * Starts the stand-in server with the built plug-in, loaded through its plugin.yml as a server
 * loads it, and drives it by console lines.
 */
public abstract class PluginTest {

	/**
	 * Each constant is one whole console line, trailing newline included, so outputs can be joined
	 * and compared exactly.
	 */
	protected static final String CLICK = "sound: UI_BUTTON_CLICK\n";
	protected static final String BASS = "sound: BLOCK_NOTE_BLOCK_BASS\n";
	protected static final String REFUSAL = "message: §c[AA] Sorry, but you have no permission to perform this command!\n";
	protected static final String BACK = "menu closed\nmenu: §4Advanced ArmorStands\n";

	private Console console;

	@BeforeEach
	protected void start() throws Exception {
		// A fresh console for each test resets the stands and permissions, so deop lasts one test.
		// The classes must be built first.
		console = new Console(new File("target/classes"));
	}

	/** Runs the console lines and returns all that they printed. */
	protected String run(String... lines) {
		StringBuilder out = new StringBuilder();
		for(String line : lines) {
			out.append(console.run(line));
		}
		return out.toString();
	}

	/** The console's line for each armor stand, in the order they appeared. */
	protected String[] stands() {
		// There is one line per stand, in the order the stands were made.
		return run("stands").split("\n");
	}
}
