package main;

import Fly.Fly_2;
import Gamemode.GMCMD;
import Heal.HealCMD;
import ServerCommand.ServerCommands;
import Vanish.VanishCMD;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plug-in's main class, named in plugin.yml; registers each executor for its command, and
 * those that keep players as their quit handlers.
 */
public class main_2
  extends JavaPlugin
{
  /** The chat prefix that every executor puts before its messages. */
  public static String prefix = "§8[§eServer§8]";
  
  public void onEnable()
  {
    // One instance serves as executor and quit handler alike.
    Fly_2 fly = new Fly_2();
    // getCommand gives null for a command that plugin.yml does not declare, and setExecutor would
    // then throw.
    getCommand("fly").setExecutor(fly);
    getServer().getPluginManager().registerEvents(fly, this);
    getCommand("gamemode").setExecutor(new GMCMD());
    getCommand("heal").setExecutor(new HealCMD());
    getCommand("servercommands").setExecutor(new ServerCommands());
    VanishCMD vanish = new VanishCMD();
    getCommand("vanish").setExecutor(vanish);
    getServer().getPluginManager().registerEvents(vanish, this);
  }
}
