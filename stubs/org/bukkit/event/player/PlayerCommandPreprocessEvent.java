// Stands in for Bukkit's PlayerCommandPreprocessEvent.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerCommandPreprocessEvent
{
    private String message;
    private boolean cancelled;

    public PlayerCommandPreprocessEvent(String message) { this.message = message; }

    /**
     * Returns a fresh Player on each call, unlike Bukkit's single sender.
     */
    public Player getPlayer() { return new Player(); }

    public String getMessage() { return message; }

    public boolean isCancelled() { return cancelled; }

    public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
}
