// Stand-in for the Minecraft server: Bukkit's calls and a console for the plugin.
package org.bukkit;

import java.util.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
    private static final Map<String, Player> players = new LinkedHashMap<>();
    private static final List<Listener> listeners = new ArrayList<>();
    public static Collection<Player> getOnlinePlayers() { return players.values(); }
    public static Bukkit getPluginManager() { return new Bukkit(); }
    /**
     * The plugin argument is ignored; listeners go into one static list.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

    public static void main(String[] args) throws Exception {
        var plugin = (JavaPlugin) Class.forName((String) JavaPlugin.description.get("main")).getConstructor().newInstance();
        plugin.onEnable();
        for (var in = new Scanner(System.in); in.hasNextLine(); ) {
            String[] line = in.nextLine().split(": ", 2);
            String text = line[line.length - 1];
            CommandSender sender = line.length == 1 ? System.out::println : players.computeIfAbsent(line[0], Player::new);
            if (line[0].startsWith("op ")) players.computeIfAbsent(line[0].substring(3), Player::new).op = true;
            else if (text.startsWith("/")) {
                String[] words = text.substring(1).split(" ");
                plugin.getCommand(words[0]).execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
            } else if (sender instanceof Player player) {
                var event = new AsyncPlayerChatEvent(player, new LinkedHashSet<>(players.values()));
                // Every @EventHandler method gets this chat event whatever its parameter type,
                // unlike Bukkit, which dispatches by event type.
                for (Listener l : listeners) for (var m : l.getClass().getMethods()) if (m.isAnnotationPresent(EventHandler.class)) m.invoke(l, event);
                for (Player p : event.getRecipients()) p.sendMessage("<" + line[0] + "> " + text);
            }
        }
        plugin.onDisable();
    }
}
