// Stand-in for the Bukkit API's plug-in base class: enabling, its server, and the commands that plugin.yml declares.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin
  implements Plugin
{
  public void onEnable() {}
  
  public Server getServer()
  {
    return Bukkit.getServer();
  }
  
  public PluginCommand getCommand(String name)
  {
    return Bukkit.getServer().getPluginCommand(name);
  }
}
