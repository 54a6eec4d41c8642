// Stand-in for the Bukkit server: an armor stand part's rotation, in radians about each axis.
package org.bukkit.util;

public class EulerAngle {

    public static final EulerAngle ZERO = new EulerAngle(0, 0, 0);

    private final double x;
    private final double y;
    private final double z;

    public EulerAngle(double x, double y, double z) {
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

    public EulerAngle add(double dx, double dy, double dz) {
        return new EulerAngle(x + dx, y + dy, z + dz);
    }
}
