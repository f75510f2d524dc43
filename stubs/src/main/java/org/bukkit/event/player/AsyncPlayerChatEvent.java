// Stand-in for Bukkit's AsyncPlayerChatEvent.
package org.bukkit.event.player;

import java.util.Set;
import org.bukkit.entity.Player;

public record AsyncPlayerChatEvent(Player getPlayer, Set<Player> getRecipients) {}
