// Stand-in for the Bukkit server: the static way in to the one running server.
package org.bukkit;

public final class Bukkit {

    private static Server server;

    private Bukkit() {
    }

    public static Server getServer() {
        return server;
    }

    public static void setServer(Server running) {
        // Replaces any server, unlike Bukkit, which refuses a second one.
        server = running;
    }

    public static String getVersion() {
        return server.getVersion();
    }
}
