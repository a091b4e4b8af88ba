// Stand-in for Bukkit's Entity.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.util.Vector;

public class Entity {
    public Location location = new Location(0, 64, 0);
    public Vector velocity = new Vector(0, 0, 0);
    public boolean valid = true;

    public Location getLocation() { return location; }
    public Vector getVelocity() { return velocity; }
    public void setVelocity(Vector velocity) { this.velocity = velocity; }
    /**
     * Only the field, not removal, decides this.
     */
    public boolean isValid() { return valid; }
}
