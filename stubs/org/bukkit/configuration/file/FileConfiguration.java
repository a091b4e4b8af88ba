// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.util.Map;

/**
 * Looks values up by walking nested Maps, unlike Bukkit, which loads configuration sections from a
 * file.
 */
public record FileConfiguration(Map<?, ?> values) {
    public double getDouble(String path, double def) {
        Object value = values;
        for (String key : path.split("\\.")) {
            value = value instanceof Map<?, ?> map ? map.get(key) : null;
        }
        return value instanceof Number number ? number.doubleValue() : def;
    }

    public int getInt(String path, int def) { return (int) getDouble(path, def); }
}
