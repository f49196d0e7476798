// Stand-in for the Bukkit API's command: a name, and what running it does.
package org.bukkit.command;

public abstract class Command
{
  private final String name;
  
  protected Command(String name)
  {
    this.name = name;
  }
  
  public String getName()
  {
    return this.name;
  }
  
  public abstract boolean execute(CommandSender sender, String commandLabel, String[] args);
}
