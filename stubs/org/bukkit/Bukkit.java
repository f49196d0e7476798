// Stand-in for the Bukkit API, which Maven Central does not serve: only the members that the plug-in calls.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;

public final class Bukkit
{
  private static Server server;
  
  public static Server getServer()
  {
    return server;
  }
  
  // Unlike a real server's, a later call replaces the server, so that each test can load the plug-in anew.
  public static void setServer(Server server)
  {
    Bukkit.server = server;
  }
  
  public static Collection<? extends Player> getOnlinePlayers()
  {
    return server.getOnlinePlayers();
  }
  
  public static Player getPlayerExact(String name)
  {
    return server.getPlayerExact(name);
  }
}
