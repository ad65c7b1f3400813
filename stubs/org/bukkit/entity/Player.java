// Stands in for Bukkit's Player.
package org.bukkit.entity;

public class Player
{
    /**
     * Reads a JVM system property set to "true", unlike Bukkit, which checks the player's
     * permissions.
     */
    public boolean hasPermission(String name) { return Boolean.getBoolean(name); }

    public void sendMessage(String message) { System.out.println(message); }
}
