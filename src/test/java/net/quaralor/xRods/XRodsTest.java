/*
 * Runs the xRods plugin against the stub Bukkit classes. Each test builds a Server on a temporary
 * plugins folder, which loads and enables the plugin. It then fires events or commands, advances
 * scheduled tasks by hand with BukkitRunnable.tick, and checks the velocities left on the stub
 * entities.
 */
package net.quaralor.xRods;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.FishHook;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class XRodsTest {
    @Rule
    public TemporaryFolder plugins = new TemporaryFolder();
    private final Entity caught = new Entity();
    private final PlayerFishEvent fish = new PlayerFishEvent(new Player(), caught, PlayerFishEvent.State.CAUGHT_ENTITY);

    {
        // fish is built before this block runs, but it holds this same entity, so the event
        // carries this location. That puts the caught entity 5 blocks from the player's default
        // stub location (0, 64, 0).
        caught.location = new Location(3, 64, 4);
    }

    @Test
    public void castBoostsThenDampsElevenTimes() throws Exception {
        FishHook hook = new FishHook();
        hook.velocity = new Vector(1, 0, 0);
        new Server(plugins.getRoot()).callEvent(new ProjectileLaunchEvent(hook));
        // Tasks live in one static list, so any task an earlier test left scheduled also runs on
        // these ticks.
        for (int tick = 0; tick < 30; tick++) {
            BukkitRunnable.tick();
        }
        assertEquals(2 * Math.pow(0.4, 11), hook.velocity.x(), 1e-9);
    }

    @Test
    public void catchPullsThenDecaysFourTimes() throws Exception {
        new Server(plugins.getRoot()).callEvent(fish);
        for (int tick = 0; tick < 20; tick++) {
            BukkitRunnable.tick();
        }
        assertEquals(-2 * Math.pow(0.6, 4), caught.velocity.z(), 1e-9);
    }

    @Test
    public void reloadNeedsPermission() throws Exception {
        Server server = new Server(plugins.getRoot());
        // Files.writeString needs the xRods data folder to exist already, as made when the plugin
        // was enabled. The new values are read only after the cached config is cleared.
        Files.writeString(plugins.getRoot().toPath().resolve("xRods/config.yml"), "rod:\n  initial-pull-strength: 5");
        server.dispatchCommand(new CommandSender(), "xrods");
        server.callEvent(fish);
        assertEquals(-2, caught.velocity.z(), 1e-9);
        server.dispatchCommand(new CommandSender("xrods.reload"), "xrods");
        server.callEvent(fish);
        assertEquals(-4, caught.velocity.z(), 1e-9);
    }
}
