// Stand-in for the Bukkit server: a command that a plug-in's plugin.yml names.
package org.bukkit.command;

/**
 * Empty, unlike Bukkit's Command, which has a name and usage.
 */
public class Command {
}
