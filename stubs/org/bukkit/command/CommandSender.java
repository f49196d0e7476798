// Stand-in for the Bukkit API's command sender: only the members that the plug-in calls.
package org.bukkit.command;

public interface CommandSender
{
  void sendMessage(String message);
  
  boolean hasPermission(String name);
}
