// Stands in for Bukkit's JavaPlugin; main does the server's part.
package org.bukkit.plugin.java;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin
{
    private List<Listener> listeners = new ArrayList<>();
    private Map<String, Object> config;

    public abstract void onEnable();

    public void saveDefaultConfig() { config = load("config.yml"); }

    public Map<String, Object> getConfig() { return config; }

    /**
     * Returns the plugin itself, not a Server.
     */
    public JavaPlugin getServer() { return this; }

    public JavaPlugin getPluginManager() { return this; }

    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

    private static Map<String, Object> load(String name) { return new Yaml().load(JavaPlugin.class.getResourceAsStream("/" + name)); }

    public static void main(String[] args) throws Exception
    {
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) load("plugin.yml").get("main")).newInstance();
        plugin.onEnable();
        for (String arg : args)
        {
            PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(arg);
            // Invokes every @EventHandler method with this event whatever its parameter type,
            // unlike Bukkit, which dispatches by event class.
            for (Listener listener : plugin.listeners)
                for (Method method : listener.getClass().getMethods())
                    if (method.isAnnotationPresent(EventHandler.class))
                        method.invoke(listener, event);
            System.out.println(arg + (event.isCancelled() ? " was cancelled" : " went on"));
        }
    }
}
