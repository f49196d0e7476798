// Stand-in for the Bukkit API's plug-in base class: enabling, and the commands that plugin.yml declares.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin
{
  public void onEnable() {}
  
  public PluginCommand getCommand(String name)
  {
    return Bukkit.getServer().getPluginCommand(name);
  }
}
