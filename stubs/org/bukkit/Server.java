// Stand-in for the Bukkit server; main is the start.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.FishHook;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileLaunchEvent;
import org.bukkit.event.player.PlayerFishEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final List<Listener> listeners = new ArrayList<>();
    private final JavaPlugin plugin;

    public Server(File pluginsFolder) throws Exception {
        Map<String, String> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance();
        plugin.init(this, new File(pluginsFolder, description.get("name")));
        plugin.onEnable();
    }

    public Server getPluginManager() { return this; }

    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

    public void callEvent(Object event) throws Exception {
        for (Listener listener : listeners) {
            for (var method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    // Handler exceptions propagate here, whereas Bukkit catches and logs them.
                    method.invoke(listener, event);
                }
            }
        }
    }

    /**
     * Unlike Bukkit, which splits a command line into a label and arguments, this passes the whole
     * string as the label with no arguments.
     */
    public void dispatchCommand(CommandSender sender, String label) { plugin.onCommand(sender, new Command(label), label, new String[0]); }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("plugins"));
        FishHook hook = new FishHook();
        hook.velocity = new Vector(1, 0, 0);
        server.callEvent(new ProjectileLaunchEvent(hook));
        Entity caught = new Entity();
        caught.location = new Location(3, 64, 4);
        server.callEvent(new PlayerFishEvent(new Player(), caught, PlayerFishEvent.State.CAUGHT_ENTITY));
        for (int tick = 1; tick <= 24; tick++) {
            BukkitRunnable.tick();
            System.out.printf("tick %d: hook %s, caught %s%n", tick, hook.velocity, caught.velocity);
        }
        server.dispatchCommand(new CommandSender(), "xrods");
        server.dispatchCommand(new CommandSender("xrods.reload"), "xrods");
    }
}
