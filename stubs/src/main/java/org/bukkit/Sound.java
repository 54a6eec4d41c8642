// Stand-in for the Bukkit server: the sounds that the plug-in plays.
package org.bukkit;

public enum Sound {
    BLOCK_NOTE_BLOCK_BASS, UI_BUTTON_CLICK
}
