// Stand-in for the Bukkit server: a plug-in, as the server starts it and hands it commands.
package org.bukkit.plugin;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public interface Plugin {

    void onEnable();

    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
