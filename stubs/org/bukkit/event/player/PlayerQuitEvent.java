// Stand-in for the Bukkit API's event of a player leaving the server.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerQuitEvent
{
  private final Player player;
  
  public PlayerQuitEvent(Player who)
  {
    this.player = who;
  }
  
  public Player getPlayer()
  {
    return this.player;
  }
}
