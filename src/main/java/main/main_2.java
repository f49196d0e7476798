package main;

import Fly.Fly_2;
import Gamemode.GMCMD;
import Heal.HealCMD;
import ServerCommand.ServerCommands;
import Vanish.VanishCMD;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plug-in's main class, named in plugin.yml; registers each executor for its command.
 */
public class main_2
  extends JavaPlugin
{
  /** The chat prefix that every executor puts before its messages. */
  public static String prefix = "§8[§eServer§8]";
  
  public void onEnable()
  {
    getCommand("fly").setExecutor(new Fly_2());
    getCommand("gamemode").setExecutor(new GMCMD());
    getCommand("heal").setExecutor(new HealCMD());
    getCommand("servercommands").setExecutor(new ServerCommands());
    getCommand("vanish").setExecutor(new VanishCMD());
  }
}
