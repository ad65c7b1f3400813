/*
 * Enables the plugin by storing itself in a static field, loading config.yml and registering an
 * AntiCommand listener, and offers typed config lookups plus an ampersand-to-section colour code
 * converter.
 */
package me.belritec.plsecure;

import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

/** Main class: loads the config and registers the command blocker. */
public class PLSecure extends JavaPlugin
{
    /**
     * Null until onEnable runs, so getSecure must not be called before that.
     */
    private static PLSecure secure;

    public static PLSecure getSecure()
    {
        return secure;
    }

    public static String cc(String text)
    {
        // Only the codes 0-9, a-f, k-o and r are converted: "&aCore" becomes "§aCore", while "&z"
        // stays as it is.
        return text.replaceAll("&([0-9a-fk-or])", "§$1");
    }

    public void onEnable()
    {
        secure = this;
        saveDefaultConfig();
        getServer().getPluginManager().registerEvents(new AntiCommand(), this);
    }

    public List<String> getList(String path)
    {
        return (List<String>) getConfig().get(path);
    }

    public String getString(String path)
    {
        return (String) getConfig().get(path);
    }

    public boolean getBoolean(String path)
    {
        return (Boolean) getConfig().get(path);
    }
}
