// Stand-in for Bukkit's ProjectileLaunchEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public record ProjectileLaunchEvent(Entity getEntity) {
}
