/*
 * Feeds three commands through the stub server without bypass, then one with the bypass property
 * set, and compares the captured standard output with the expected cancellations and player
 * messages.
 */
package me.belritec.plsecure;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Test;

public class AntiCommandTest
{
    @Test
    public void blocksCommandsWithoutBypass() throws Exception
    {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        JavaPlugin.main(new String[] {"/PL x", "/ver x", "/spawn"});
        // The stub Player reads permissions from system properties, so this lets the later /pl go
        // on.
        System.setProperty("plsecure.bypass", "true");
        JavaPlugin.main(new String[] {"/pl"});
        System.setOut(console);
        assertEquals("Plugins (3): §aCore§f, §aSky§f, §aShop \n/PL x was cancelled\n§c[PLSecure] §fNo permission.\n"
                + "/ver x was cancelled\n/spawn went on\n/pl went on\n", out.toString());
    }
}
