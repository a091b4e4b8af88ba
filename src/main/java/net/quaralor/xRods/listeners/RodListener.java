/*
 * When a player's hook catches an entity, sets the entity's velocity toward the player at a fixed
 * speed, then shrinks that velocity every 2 ticks for a few runs. The settings live in fields
 * filled by reload. Running timers read those fields on each run, so a reload also affects pulls
 * already in progress.
 */
package net.quaralor.xRods.listeners;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

public class RodListener implements Listener {
    private final Plugin plugin;
    private double initialStrength;
    private double decayMultiplier;
    private int decayTicks;

    public RodListener(Plugin plugin) {
        this.plugin = plugin;
        reload();
    }

    @EventHandler
    public void onPlayerFish(PlayerFishEvent event) {
        if (event.getState() == PlayerFishEvent.State.CAUGHT_ENTITY) {
            Entity hooked = event.getCaught();
            Player player = event.getPlayer();

            if (hooked != null) {

                // Subtracting the entity's position from the player's gives a vector pointing at
                // the player. Normalizing it makes the starting speed equal initialStrength (2.5
                // by default), whatever the distance.
                Vector pull = player.getLocation().toVector()
                        .subtract(hooked.getLocation().toVector())
                        .normalize()
                        .multiply(initialStrength);

                hooked.setVelocity(pull);

                new BukkitRunnable() {
                    private int ticks = 0;

                    @Override
                    public void run() {
                        // Uses >=, so with the default of 4 the velocity is scaled exactly 4
                        // times. Ignoring other forces, the speed goes 2.5 → 1.5 → 0.9 → 0.54 →
                        // 0.324.
                        if (!hooked.isValid() || ticks >= decayTicks) {
                            this.cancel();
                            return;
                        }

                        Vector currentVel = hooked.getVelocity();
                        hooked.setVelocity(currentVel.multiply(decayMultiplier));
                        ticks++;
                    }
                }.runTaskTimer(plugin, 2L, 2L);
            }
        }
    }

    /**
     * Called by the constructor and by the reload command; the defaults apply where a key is
     * missing.
     */
    public void reload() {
        FileConfiguration config = plugin.getConfig();
        initialStrength = config.getDouble("rod.initial-pull-strength", 2.5);
        decayMultiplier = config.getDouble("rod.decay-multiplier", 0.6);
        decayTicks = config.getInt("rod.decay-ticks", 4);
    }
}
