// Stand-in for Bukkit's CommandSender.
package org.bukkit.command;

import java.util.List;

public record CommandSender(String... permissions) {
    /**
     * Ignores permission defaults and op.
     */
    public boolean hasPermission(String permission) { return List.of(permissions).contains(permission); }

    public void sendMessage(String message) { System.out.println(message); }
}
