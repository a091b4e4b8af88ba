// Stand-in for Bukkit's BukkitRunnable.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {
    private static final List<BukkitRunnable> tasks = new ArrayList<>();
    private long countdown;
    private long period;

    public void runTaskTimer(Plugin plugin, long delay, long period) {
        countdown = delay;
        this.period = period;
        tasks.add(this);
    }

    public void cancel() { tasks.remove(this); }

    public static void tick() {
        for (BukkitRunnable task : List.copyOf(tasks)) {
            // A delay of 0 does not fire here; Bukkit runs it next tick.
            if (--task.countdown == 0) {
                task.countdown = task.period;
                task.run();
            }
        }
    }
}
