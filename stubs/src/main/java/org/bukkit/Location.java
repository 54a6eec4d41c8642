// Stand-in for the Bukkit server: a position in the one world, with the way it faces.
package org.bukkit;

public class Location {

    private double x;
    private double y;
    private double z;
    private float yaw;

    /**
     * Unlike Bukkit's Location, this one has no world and no pitch.
     */
    public Location(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public float getYaw() {
        return yaw;
    }

    public void setYaw(float yaw) {
        this.yaw = yaw;
    }

    public Location add(double dx, double dy, double dz) {
        x += dx;
        y += dy;
        z += dz;
        return this;
    }

    @Override
    public Location clone() {
        Location copy = new Location(x, y, z);
        copy.yaw = yaw;
        return copy;
    }
}
