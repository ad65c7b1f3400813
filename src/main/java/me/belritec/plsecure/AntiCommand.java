package me.belritec.plsecure;

import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

/**
 * Cancels a blocked command for players without plsecure.bypass, replying with the deny message
 * or, for pl/plugins, a configurable fake plugin list.
 */
public class AntiCommand implements Listener
{
    /**
     * Read once when the listener is constructed, so later changes to the blocked list are not
     * picked up by this instance.
     */
    private List<String> cmds = PLSecure.getSecure().getList("blocked");

    @EventHandler
    public void onSend(PlayerCommandPreprocessEvent e)
    {
        Player p = e.getPlayer();
        // Strips every slash, not just the leading one, so "/pl" matches the entry "pl"; arguments
        // are split off below, so "/pl x" matches it too.
        String cmd = e.getMessage().replaceAll("/", "");
        cmd = cmd.split(" ")[0];
        if (!p.hasPermission("plsecure.bypass"))
        {
            for (String blkd : cmds)
            {
                if (cmd.equalsIgnoreCase(blkd))
                {
                    e.setCancelled(true);
                    // Ignores case like the match above; a command other than pl or plugins gets the deny
                    // message, not the fake list.
                    if (!cmd.equalsIgnoreCase("pl") && !cmd.equalsIgnoreCase("plugins"))
                    {
                        String denymsg = PLSecure.cc(PLSecure.getSecure().getString("deny-message"));
                        denymsg = denymsg.replace("%prefix%", PLSecure.cc(PLSecure.getSecure().getString("prefix")));
                        p.sendMessage(denymsg);
                        continue;
                    } else if (PLSecure.getSecure().getBoolean("fake-plugins-enabled"))
                    {
                        // With three fake plugins the header reads "Plugins (3): ".
                        int pls = PLSecure.getSecure().getList("fake-plugins").size();
                        String plgs = "Plugins (" + pls + "): ";
                        for (String s : PLSecure.getSecure().getList("fake-plugins"))
                        {
                            // the last entry gets no trailing comma
                            if (--pls == 0)
                            {
                                plgs = plgs + PLSecure.cc("&a" + s + " ");
                            } else
                            {
                                plgs = plgs + PLSecure.cc("&a" + s + "&f, ");
                            }
                        }
                        p.sendMessage(plgs);
                        continue;
                    }
                    String denymsg = PLSecure.cc(PLSecure.getSecure().getString("deny-message"));
                    denymsg = denymsg.replace("%prefix%", PLSecure.cc(PLSecure.getSecure().getString("prefix")));
                    p.sendMessage(denymsg);
                }
            }
        }
    }
}
