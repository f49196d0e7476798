// Stand-in for the Bukkit API's plug-in manager: only the registration of event handlers.
package org.bukkit.plugin;

import org.bukkit.event.Listener;

public interface PluginManager
{
  void registerEvents(Listener listener, Plugin plugin);
}
