/*
 * Enabling stores the plugin in a static field, copies the bundled config.yml into the data folder
 * if absent, and registers HubCommand with the proxy.
 */
package me.minoto.bungeehub;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import net.md_5.bungee.api.plugin.Plugin;

public class BungeeHub extends Plugin
{
    public static BungeeHub instance;

    @Override
    public void onEnable()
    {
        instance = this;
        File config = new File(getDataFolder(), "config.yml");
        if (!config.exists())
        {
            getDataFolder().mkdirs();
            try (InputStream in = getResourceAsStream("config.yml"))
            {
                Files.copy(in, config.toPath());
            }
            catch (IOException e)
            {
                // A failed copy is only printed, so enabling still goes on to register the
                // command.
                e.printStackTrace();
            }
        }
        getProxy().getPluginManager().registerCommand(this, new HubCommand());
    }
}
