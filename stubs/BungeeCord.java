// Stand-in for the BungeeCord proxy, which no registry serves.
// Arguments: the player's server, then the commands he runs.
import static org.mockito.AdditionalAnswers.answerVoid;
import static org.mockito.Mockito.*;

import java.io.File;
import java.util.logging.Logger;

import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.config.ServerInfo;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.PluginManager;

public class BungeeCord
{
    public static void main(String[] args)
    {
        ProxyServer proxy = mock(ProxyServer.class, RETURNS_DEEP_STUBS);
        ProxyServer.setInstance(proxy);
        when(proxy.getLogger()).thenReturn(Logger.getLogger("BungeeCord"));
        PluginManager plugins = new PluginManager(proxy);
        when(proxy.getPluginsFolder()).thenReturn(new File("plugins"));
        when(proxy.getPluginManager()).thenReturn(plugins);
        // Any name gets a mock server, whereas a real proxy gives null for an unconfigured server.
        when(proxy.getServerInfo(anyString())).thenAnswer(call -> server(call.getArgument(0)));
        plugins.detectPlugins(proxy.getPluginsFolder());
        plugins.loadPlugins();
        plugins.enablePlugins();
        ProxiedPlayer player = mock(ProxiedPlayer.class, RETURNS_DEEP_STUBS);
        when(player.getServer().getInfo().getName()).thenReturn(args[0]);
        // Connecting only prints the target and never changes the player's server.
        doAnswer(answerVoid((ServerInfo target) -> System.out.println("Connecting to " + target.getName()))).when(player).connect(any(ServerInfo.class));
        doAnswer(answerVoid((BaseComponent message) -> System.out.println(message.toPlainText()))).when(player).sendMessage(any(BaseComponent.class));
        for (int i = 1; i < args.length; i++)
        {
            plugins.dispatchCommand(player, args[i]);
        }
    }

    static ServerInfo server(String name)
    {
        ServerInfo server = mock(ServerInfo.class);
        when(server.getName()).thenReturn(name);
        return server;
    }
}
