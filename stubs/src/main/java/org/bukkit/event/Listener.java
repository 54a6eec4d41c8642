// Stand-in for the Bukkit server: an object whose @EventHandler methods receive events.
package org.bukkit.event;

public interface Listener {
}
