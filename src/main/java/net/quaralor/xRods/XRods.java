/*
 * Bukkit plugin entry point. On enable it writes the default config if none exists and registers
 * two listeners: one speeds up and then damps cast fishing hooks, and one pulls hooked entities
 * toward the player who caught them.
 */
package net.quaralor.xRods;

import net.quaralor.xRods.listeners.RodLaunch;
import net.quaralor.xRods.listeners.RodListener;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public final class XRods extends JavaPlugin {
    private RodLaunch rodLaunch;
    private RodListener rodListener;
    @Override
    public void onEnable() {
        saveDefaultConfig();
        rodLaunch = new RodLaunch(this);
        getServer().getPluginManager().registerEvents(rodLaunch, this);
        rodListener = new RodListener(this);
        getServer().getPluginManager().registerEvents(rodListener, this);
        getLogger().info("xRods was enabled.");
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(command.getName().equalsIgnoreCase("xrods")) {
            if(!sender.hasPermission("xrods.reload")){
                sender.sendMessage("§cYou do not have permission to use this command.");
                return true;
            }

            reloadConfig();
            // RodListener caches its settings in fields, so it must be refreshed after
            // reloadConfig. RodLaunch needs no call because it reads the config on every launch.
            rodListener.reload();
            sender.sendMessage("§axRods config was reloaded.");
            return true;
        }
        return false;
    }
}
