// Stand-in for the Bukkit server: a player, who also hears sounds and gets chat components.
package org.bukkit.entity;

import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.chat.ClickEvent;

import org.bukkit.Location;
import org.bukkit.Sound;

public class Player extends HumanEntity {

    private final Spigot spigot = new Spigot();

    public Player(Location location) {
        super(location);
    }

    public Spigot spigot() {
        return spigot;
    }

    /**
     * Only the sound is recorded; Bukkit also uses the location, volume and pitch.
     */
    public void playSound(Location location, Sound sound, float volume, float pitch) {
        received.add("sound: " + sound);
    }

    public class Spigot {

        public void sendMessage(BaseComponent component) {
            ClickEvent click = component.getClickEvent();
            received.add("component: " + component.toPlainText()
                    + (click == null ? "" : " [" + click.getAction() + " " + click.getValue() + "]"));
        }
    }
}
