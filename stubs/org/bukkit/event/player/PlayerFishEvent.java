// Stand-in for Bukkit's PlayerFishEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public record PlayerFishEvent(Player getPlayer, Entity getCaught, State getState) {
    /**
     * Bukkit defines more states.
     */
    public enum State { FISHING, CAUGHT_ENTITY }
}
