/*
 * Handles the "hub" command on a BungeeCord proxy. Each run reloads config.yml from the BungeeHub
 * data folder and reads the lobby-server name. It then either connects the sending player to that
 * server with a confirmation message, or tells them they are already there.
 */
package me.minoto.bungeehub;

import java.io.File;
import java.io.IOException;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.api.config.ServerInfo;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.Command;
import net.md_5.bungee.api.plugin.Plugin;
import net.md_5.bungee.config.Configuration;
import net.md_5.bungee.config.ConfigurationProvider;
import net.md_5.bungee.config.YamlConfiguration;

public class HubCommand extends Command
{
    public HubCommand()
    {
        super("hub");
    }

    private Plugin plugin;

    @Override
    public void execute(CommandSender commandSender, String[] args)
    {
        try
        {
            // The config is read again on every command, so an edited lobby-server value applies
            // on the next use. A load failure lands in the IOException handler.
            Configuration config = ConfigurationProvider.getProvider(YamlConfiguration.class).load(new File(BungeeHub.instance.getDataFolder(), "config.yml"));

            // Console and other non-player senders get no reply at all.
            if (!(commandSender instanceof ProxiedPlayer)) return;

            ProxiedPlayer player = (ProxiedPlayer) commandSender;

            // The name match ignores case, so a current server "Lobby" counts as being in
            // lobby-server "lobby".
            if (!player.getServer().getInfo().getName().equalsIgnoreCase(config.getString("lobby-server")))
            {
                ServerInfo target = ProxyServer.getInstance().getServerInfo(config.getString("lobby-server"));
                player.connect(target);
                player.sendMessage(new TextComponent(ChatColor.YELLOW + "[" + ChatColor.AQUA + "BungeeHub" + ChatColor.YELLOW + "]" + ChatColor.GREEN +
                        " You have been sent to the hub!"));
            }
            else
            {
                player.sendMessage(new TextComponent(ChatColor.YELLOW + "[" + ChatColor.AQUA + "BungeeHub" + ChatColor.YELLOW + "]" + ChatColor.BLUE +
                        " You are already in the Hub!"));
            }

        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }
}
