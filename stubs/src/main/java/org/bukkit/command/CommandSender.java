// Stand-in for the Bukkit server: whoever sends a command or is sent a message.
package org.bukkit.command;

public interface CommandSender {

    void sendMessage(String message);

    boolean hasPermission(String name);
}
