/*
 * Lets a player toggle, with /pfhide, whether they see other players and whether they receive
 * chat. On the first use it hides every player online at that moment from the caller's view and
 * marks the caller with "hide" metadata. The next use shows those players again and removes the
 * mark. The chat listener reads the same mark to drop marked players from each message's
 * recipients, except when they sent the message themselves. All replies are colour-coded texts
 * read from the config's "massages" section.
 */
package quaveno.demich;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.metadata.FixedMetadataValue;
import org.jetbrains.annotations.NotNull;

public class Hide implements CommandExecutor, Listener {
    private QuaveNo plugin;
    File configFile;
    public Hide(QuaveNo plugin){
        this.plugin = plugin;
    }
    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command cmd, @NotNull String label, @NotNull String[] args) {
        // Returns true, so Bukkit never prints a usage line.
        if(!cmd.getName().equalsIgnoreCase("pfhide")) return true;
        // Only a Player can have its view of others changed, so other senders just get the
        // configured reply.
        if(!(sender instanceof Player)){
            sender.sendMessage( ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("massages.noplayer")));
            return true;
        }
        Player player =  (Player) sender;
        // Any argument counts as misuse: the player gets a usage hint and their state stays
        // unchanged.
        if (args.length != 0) {
            player.sendMessage("/pfhide");
            return true;
        }
        if(!player.hasPermission("quaveno.hide")){
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("massages.noPerm")));
            return true;
        }
        // The metadata's presence alone is the toggle state; its true value is never read.
        if(!player.hasMetadata("hide")) {
            for (Player pl:Bukkit.getOnlinePlayers()) {
                player.hidePlayer(plugin, pl);
            }
            player.setMetadata("hide", new FixedMetadataValue(plugin, true));
            player.sendMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("massages.hide")));
            return true;
        }
        // Reached only when the mark is present, so this branch undoes the hiding.
        for (Player pl:Bukkit.getOnlinePlayers()){
            player.showPlayer(plugin, pl);
        }
        player.removeMetadata("hide", plugin);
        player.sendMessage( ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("massages.show")));
        return true;
    }
    @EventHandler
    public void onChat(AsyncPlayerChatEvent event){
        // hidden players receive no chat except their own messages
        event.getRecipients().removeIf(p -> p.hasMetadata("hide") && !p.equals(event.getPlayer()));
    }

}
