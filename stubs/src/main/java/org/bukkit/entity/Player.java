// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.command.CommandSender;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.plugin.java.JavaPlugin;

public class Player implements CommandSender {
    private final String name;
    public boolean op;
    private final Set<String> metadata = new HashSet<>();
    public Player(String name) { this.name = name; }
    public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
    /**
     * Any permission equals op here; Bukkit also applies defaults and grants.
     */
    public boolean hasPermission(String permission) { return op; }
    public void hidePlayer(JavaPlugin plugin, Player other) { if (other != this) System.out.println(name + " no longer sees " + other.name); }
    public void showPlayer(JavaPlugin plugin, Player other) { if (other != this) System.out.println(name + " sees " + other.name); }
    public boolean hasMetadata(String key) { return metadata.contains(key); }
    public void setMetadata(String key, FixedMetadataValue value) { metadata.add(key); }
    public void removeMetadata(String key, JavaPlugin plugin) { metadata.remove(key); }
}
