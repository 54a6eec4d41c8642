// Stand-in for the Bukkit server: a thing in the world, at a location.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;

public class Entity {

    private Location location;
    private String customName;
    private boolean customNameVisible;
    private boolean invulnerable;

    public Entity(Location location) {
        this.location = location.clone();
    }

    public Location getLocation() {
        return location.clone();
    }

    /**
     * This version always succeeds; Bukkit's teleport can return false.
     */
    public boolean teleport(Location to) {
        location = to.clone();
        return true;
    }

    /** The other entities no farther than x, y and z from this one along each axis. */
    public List<Entity> getNearbyEntities(double x, double y, double z) {
        List<Entity> nearby = new ArrayList<>();
        // Compares positions only, while Bukkit tests hit boxes against this entity's box grown by
        // x, y and z.
        for (Entity other : Bukkit.getServer().entities) {
            Location at = other.location;
            if (other != this && Math.abs(at.getX() - location.getX()) <= x
                    && Math.abs(at.getY() - location.getY()) <= y
                    && Math.abs(at.getZ() - location.getZ()) <= z) {
                nearby.add(other);
            }
        }
        return nearby;
    }

    public String getCustomName() {
        return customName;
    }

    public void setCustomName(String name) {
        customName = name;
    }

    public boolean isCustomNameVisible() {
        return customNameVisible;
    }

    public void setCustomNameVisible(boolean visible) {
        customNameVisible = visible;
    }

    public boolean isInvulnerable() {
        return invulnerable;
    }

    public void setInvulnerable(boolean flag) {
        invulnerable = flag;
    }
}
