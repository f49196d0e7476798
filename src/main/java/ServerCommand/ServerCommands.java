/*
 * Shows a fixed chat help panel naming the gamemode, speed, heal, fly and vanish commands to a
 * player holding server.commands, or a usage hint when any argument is given.
 */
package ServerCommand;

import main.main_2;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ServerCommands
  implements CommandExecutor
{
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    if (sender instanceof Player)
    {
      Player p = (Player)sender;
      // The permission is checked before the command name, so a player lacking it is refused
      // whatever command routed here.
      if (!p.hasPermission("server.commands"))
      {
        p.sendMessage("§c§l(!)§c Dafür hast du keine Rechte");
        return true;
      }
      if (cmd.getName().equalsIgnoreCase("servercommands")) {
        // Example: /servercommands x has one argument, so it skips the panel and gets the hint to
        // run the bare command.
        if (args.length == 0)
        {
          p.sendMessage("§7>>============§eServerCommands§7============<<");
          p.sendMessage("          ");
          p.sendMessage(" §b/gamemode §a= §7Ändere deinen Spielmodus          ");
          p.sendMessage(" §b/speed §a= §7Erhöhe deine Fluggeschwindigkeit     ");
          p.sendMessage(" §b/heal §a= §7Setze deine Gesundheit auf 20 Herzen     ");
          p.sendMessage(" §b/fly §a= §7Gibt dir die Erlaubnis zum Fliegen     ");
          p.sendMessage(" §b/vanish §a= §7Mache dich unsichtbar für andere Spieler ");
          p.sendMessage("          ");
          p.sendMessage("§7>>============§eServerCommands§7============<<");
          return true;
        }
        p.sendMessage(main_2.prefix + "§cSchreibe: §e/servercommands <oder> /sc um einen Überblick über die Befehle zu bekommen!");
      }
    }
    // Console senders reach here with no output, and returning true suppresses usage text.
    return true;
  }
}
