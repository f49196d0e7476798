// Stand-in for the Bukkit API's server interface: only what Bukkit and JavaPlugin hand on to it.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;

public interface Server
{
  Collection<? extends Player> getOnlinePlayers();
  
  Player getPlayerExact(String name);
  
  PluginCommand getPluginCommand(String name);
}
