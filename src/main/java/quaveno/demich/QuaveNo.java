/*
 * Plugin entry point: on enable it prints a banner, makes sure a config exists and wires up the
 * hide feature. Two separate Hide objects become the command executor and the chat listener. They
 * still agree because the hide state is kept on each player's metadata, not in the objects.
 */
package quaveno.demich;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public final class QuaveNo extends JavaPlugin {
    private static QuaveNo instance;
    @Override
    public void onEnable() {
        System.out.println("§c------------§eQuaveNo§c------------");
        System.out.println("§a>>                                <<");
        System.out.println("§a>>         §ePlugin enable          §a<<");
        System.out.println("§a>>                                <<");
        System.out.println("§c------------------------------------");
        // This copies the bundled config.yml only when no config file exists yet, so the message
        // keys Hide reads are present on first run.
        saveDefaultConfig();
        this.getCommand("pfhide").setExecutor(new Hide(this));
        Bukkit.getPluginManager().registerEvents(new Hide(this), this);
    }

    @Override
    public void onDisable() {
        System.out.println("§c------------§eQuaveNo§c------------");
        System.out.println("§a>>                                <<");
        System.out.println("§a>>         §ePlugin disable         §a<<");
        System.out.println("§a>>                                <<");
        System.out.println("§c------------------------------------");
    }
}
