/*
 * Sets the game mode of the sender, or of one named online player, from a one-digit argument: 0 is
 * survival, 1 creative, 2 adventure and 3 spectator. With one argument the sender is changed; with
 * two, the first picks the mode and the second names the target. Each successful change sends the
 * affected player a message and a level-up sound, and only the creative switch also sets health to
 * 20.
 */
package Gamemode;

import main.main_2;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GMCMD
  implements CommandExecutor
{
  /**
   * Returns true on every path, so Bukkit never shows usage text; console senders are ignored
   * without a reply.
   */
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    if (!(sender instanceof Player)) {
      return true;
    }
    Player p = (Player)sender;
    // The usage hint in the else branch runs only when this executor handles a command name other
    // than gamemode; under gamemode a wrong argument count or an unknown digit gets no reply.
    if (cmd.getName().equalsIgnoreCase("gamemode"))
    {
      if (p.hasPermission("game.Mode"))
      {
        if (args.length == 1)
        {
          if (args[0].equalsIgnoreCase("1"))
          {
            p.sendMessage(main_2.prefix + " §7Du bist nun im §e§lGamemode");
            // Health is set to 20 before creative; setHealth throws IllegalArgumentException when
            // 20 is above the player's maximum health, which leaves the mode unchanged after the
            // message has already been sent.
            p.setHealth(20.0D);
            p.setGameMode(GameMode.CREATIVE);
            p.playSound(p.getLocation(), Sound.LEVEL_UP, 0.5F, 0.5F);
            return true;
          }
          if (args[0].equalsIgnoreCase("2"))
          {
            p.sendMessage(main_2.prefix + " §7Du bist nun im §e§lAdventure-Modus");
            p.setGameMode(GameMode.ADVENTURE);
            p.playSound(p.getLocation(), Sound.LEVEL_UP, 0.5F, 0.5F);
            return true;
          }
          if (args[0].equalsIgnoreCase("3"))
          {
            p.sendMessage(main_2.prefix + " §7Du bist nun im §e§lSpectator-Modus");
            p.setGameMode(GameMode.SPECTATOR);
            p.playSound(p.getLocation(), Sound.LEVEL_UP, 0.5F, 0.5F);
            return true;
          }
          if (args[0].equalsIgnoreCase("0"))
          {
            p.sendMessage(main_2.prefix + " §7Du bist nun im §e§lSurvival-Modus");
            p.setGameMode(GameMode.SURVIVAL);
            p.playSound(p.getLocation(), Sound.LEVEL_UP, 0.5F, 0.5F);
            return true;
          }
        }
        else if (args.length == 2)
        {
          // The target is looked up before the digit is checked, so a bad name is reported even
          // when the digit is not 0 to 3.
          Player target = Bukkit.getPlayerExact(args[1]);
          if (target == null)
          {
            p.sendMessage(main_2.prefix + " §cDer Spieler ist momentan §enicht online §coder wurde §efalsch geschrieben");
            return true;
          }
          // Same digit mapping as above; only the target gets the message and sound, and the
          // sender receives no confirmation.
          if (args[0].equalsIgnoreCase("1"))
          {
            target.sendMessage(main_2.prefix + " §7Du bist nun im §e§lGamemode");
            target.setHealth(20.0D);
            target.setGameMode(GameMode.CREATIVE);
            target.playSound(target.getLocation(), Sound.LEVEL_UP, 0.5F, 0.5F);
            return true;
          }
          if (args[0].equalsIgnoreCase("2"))
          {
            target.sendMessage(main_2.prefix + " §7Du bist nun im §e§lAdventure-Modus");
            target.setGameMode(GameMode.ADVENTURE);
            target.playSound(target.getLocation(), Sound.LEVEL_UP, 0.5F, 0.5F);
            return true;
          }
          if (args[0].equalsIgnoreCase("3"))
          {
            target.sendMessage(main_2.prefix + " §7Du bist nun im §e§lSpectator-Modus");
            target.setGameMode(GameMode.SPECTATOR);
            target.playSound(target.getLocation(), Sound.LEVEL_UP, 0.5F, 0.5F);
            return true;
          }
          if (args[0].equalsIgnoreCase("0"))
          {
            target.sendMessage(main_2.prefix + " §7Du bist nun im §e§lSurvival-Modus");
            target.setGameMode(GameMode.SURVIVAL);
            target.playSound(target.getLocation(), Sound.LEVEL_UP, 0.5F, 0.5F);
            return true;
          }
        }
      }
      else
      {
        p.sendMessage("§c§l(!)§c Dafür hast du keine Rechte");
      }
    }
    else {
      p.sendMessage(main_2.prefix + " §7Schreibe: §e/gm + Stufe ( 0, 1, 2 oder 3");
    }
    return true;
  }
}
