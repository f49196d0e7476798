/*
 * Stand-in for the game server, which is not rebuilt here: it does the host's part for the plug-in and
 * no more. It loads the plug-in from plugin.yml as a server does, then reads lines from standard input
 * until it ends: "op NAME" makes NAME an operator, "NAME /command arg..." runs a command as NAME, "quit
 * NAME" takes NAME off the server and tells the plug-in's quit handlers; a player joins with the first
 * line that names them, in a fresh state but for being an operator.
 */
package standin;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer
  implements Server, PluginManager
{
  /** Each command by its name and by each alias, all in lower case. */
  private final Map<String, PluginCommand> commands = new HashMap<>();
  private final Map<String, StandInPlayer> players = new LinkedHashMap<>();
  private final List<Listener> listeners = new ArrayList<>();
  /** The operators' names in lower case; they stay operators after quitting. */
  private final Set<String> ops = new HashSet<>();
  private final PrintStream out;
  
  public StandInServer(PrintStream out)
    throws Exception
  {
    this.out = out;
    Map<String, Object> description;
    try (InputStream in = StandInServer.class.getClassLoader().getResourceAsStream("plugin.yml"))
    {
      description = new Yaml().load(in);
    }
    Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>)description.get("commands");
    for (Map.Entry<String, Map<String, Object>> entry : declared.entrySet())
    {
      PluginCommand command = new PluginCommand(entry.getKey());
      this.commands.put(entry.getKey().toLowerCase(), command);
      Object aliases = entry.getValue().get("aliases");
      if (aliases != null) {
        for (String alias : (List<String>)aliases) {
          this.commands.put(alias.toLowerCase(), command);
        }
      }
    }
    // An exception from onEnable below ends this constructor; a server logs it and goes on.
    Bukkit.setServer(this);
    ((JavaPlugin)Class.forName((String)description.get("main")).newInstance()).onEnable();
  }
  
  public static void main(String[] args)
    throws Exception
  {
    StandInServer server = new StandInServer(new PrintStream(System.out, true, "UTF-8"));
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
    for (String line = in.readLine(); line != null; line = in.readLine()) {
      server.type(line);
    }
  }
  
  /** Takes one typed line: "op NAME", "quit NAME" or "NAME /command arg...". */
  public void type(String line)
  {
    String[] words = line.trim().split("\\s+");
    if (words.length >= 2 && words[1].startsWith("/"))
    {
      StandInPlayer player = join(words[0]);
      String label = words[1].substring(1);
      PluginCommand command = getPluginCommand(label);
      if (command == null) {
        // A server sends the player an unknown-command message; here only the output gets it, not
        // the player's messages.
        this.out.println("Unknown command: /" + label);
      } else {
        command.execute(player, label, Arrays.copyOfRange(words, 2, words.length));
      }
    }
    else if (words.length == 2 && words[0].equals("op"))
    {
      this.ops.add(words[1].toLowerCase());
      join(words[1]).op = true;
      this.out.println(words[1] + " is now an operator");
    }
    else if (words.length == 2 && words[0].equals("quit"))
    {
      quit(words[1]);
    }
    else
    {
      this.out.println("Type: op NAME, quit NAME, or NAME /command arg...");
    }
  }
  
  /** The online player of that name, who joins first if not online. */
  public StandInPlayer join(String name)
  {
    StandInPlayer player = this.players.get(name.toLowerCase());
    if (player == null)
    {
      player = new StandInPlayer(name, this.out);
      player.op = this.ops.contains(name.toLowerCase());
      this.players.put(name.toLowerCase(), player);
      this.out.println(name + " joined");
    }
    return player;
  }
  
  /** Calls each registered handler of PlayerQuitEvent for the online player of that name, who then leaves. */
  public void quit(String name)
  {
    StandInPlayer player = this.players.get(name.toLowerCase());
    if (player == null)
    {
      this.out.println(name + " is not online");
      return;
    }
    PlayerQuitEvent event = new PlayerQuitEvent(player);
    for (Listener listener : this.listeners) {
      // Only public methods are scanned; Bukkit also finds non-public handlers declared in the
      // listener's class.
      for (Method method : listener.getClass().getMethods()) {
        if (method.isAnnotationPresent(EventHandler.class) && Arrays.equals(method.getParameterTypes(), new Class<?>[] { PlayerQuitEvent.class })) {
          try
          {
            method.invoke(listener, event);
          }
          catch (ReflectiveOperationException e)
          {
            throw new IllegalStateException(e);
          }
        }
      }
    }
    this.players.remove(name.toLowerCase());
    this.out.println(name + " left");
  }
  
  public Collection<? extends Player> getOnlinePlayers()
  {
    return this.players.values();
  }
  
  public Player getPlayerExact(String name)
  {
    return this.players.get(name.toLowerCase());
  }
  
  public PluginCommand getPluginCommand(String name)
  {
    return this.commands.get(name.toLowerCase());
  }
  
  public PluginManager getPluginManager()
  {
    return this;
  }
  
  public void registerEvents(Listener listener, Plugin plugin)
  {
    this.listeners.add(listener);
  }
}
