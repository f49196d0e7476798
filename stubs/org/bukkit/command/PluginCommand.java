// Stand-in for the Bukkit API's plug-in command: a command declared in plugin.yml, run by its executor.
package org.bukkit.command;

public final class PluginCommand
  extends Command
{
  private CommandExecutor executor;
  
  public PluginCommand(String name)
  {
    super(name);
  }
  
  public void setExecutor(CommandExecutor executor)
  {
    this.executor = executor;
  }
  
  public boolean execute(CommandSender sender, String commandLabel, String[] args)
  {
    // Unlike Bukkit, there is no permission test first and no usage sent on false.
    return this.executor.onCommand(sender, this, commandLabel, args);
  }
}
