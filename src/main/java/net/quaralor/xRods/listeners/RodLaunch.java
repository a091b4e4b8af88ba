/*
 * Boosts a fishing hook when it is cast, then scales its velocity down every 2 ticks, so a cast
 * flies fast but stops soon. Each cast's timer keeps the settings read at its launch.
 */
package net.quaralor.xRods.listeners;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.FishHook;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

public class RodLaunch implements Listener {
    private final Plugin plugin;

    public RodLaunch(Plugin plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void rodLaunch(ProjectileLaunchEvent e) {
        if (!(e.getEntity() instanceof FishHook)) {
            return;
        }

        FishHook hook = (FishHook) e.getEntity();

        // Fetched on each launch so a config reload takes effect
        FileConfiguration config = plugin.getConfig();
        double initialMultiplier = config.getDouble("rod.initial-velocity-multiplier", 2.0);
        double dampingFactor = config.getDouble("rod.damping-factor", 0.4);
        int maxTicks = config.getInt("rod.max-ticks", 10);

        // With the default multiplier of 2.0, a hook launched at (0.5, 0.3, 0) leaves at (1.0,
        // 0.6, 0).
        hook.setVelocity(hook.getVelocity().multiply(initialMultiplier));

        new BukkitRunnable() {
            int ticks = 0;

            @Override
            public void run() {
                // The check runs before damping, so the velocity is damped maxTicks + 1 times: 11
                // runs with the default of 10. The first run is 2 ticks after launch, and the task
                // also stops once the hook is gone.
                if (!hook.isValid() || ticks > maxTicks) {
                    this.cancel();
                    return;
                }

                Vector velocity = hook.getVelocity().multiply(dampingFactor);
                hook.setVelocity(velocity);
                ticks++;
            }
        }.runTaskTimer(plugin, 2L, 2L);
    }
}
