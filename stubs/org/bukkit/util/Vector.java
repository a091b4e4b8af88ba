// Stand-in for Bukkit's Vector.
package org.bukkit.util;

public record Vector(double x, double y, double z) {
    /**
     * Bukkit mutates and returns this instead.
     */
    public Vector multiply(double factor) { return new Vector(x * factor, y * factor, z * factor); }
    public Vector subtract(Vector other) { return new Vector(x - other.x, y - other.y, z - other.z); }
    public Vector normalize() { return multiply(1 / Math.sqrt(x * x + y * y + z * z)); }
}
