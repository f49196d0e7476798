// Stand-in for the Bukkit API's server interface: only what Bukkit and JavaPlugin hand on to it, and the plug-in manager.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public interface Server
{
  Collection<? extends Player> getOnlinePlayers();
  
  Player getPlayerExact(String name);
  
  PluginCommand getPluginCommand(String name);
  
  PluginManager getPluginManager();
}
