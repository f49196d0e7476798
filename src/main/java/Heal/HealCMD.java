/*
 * Restores health to 20 for the sender, or for one online player named in the sole argument, and
 * confirms with a message and a level-up sound to whoever is healed.
 */
package Heal;

import main.main_2;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HealCMD
  implements CommandExecutor
{
  /**
   * Returns true on every path; console senders, other command names and two or more arguments
   * produce no reply.
   */
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    if (sender instanceof Player)
    {
      Player p = (Player)sender;
      if (cmd.getName().equalsIgnoreCase("heal")) {
        if (p.hasPermission("heal.player"))
        {
          if (args.length == 0)
          {
            // Health becomes exactly 20 rather than the player's maximum, and setHealth throws
            // IllegalArgumentException if 20 exceeds that maximum.
            p.setHealth(20.0D);
            p.playSound(p.getLocation(), Sound.LEVEL_UP, 0.5F, 0.5F);
            p.sendMessage(main_2.prefix + " §7Deine Gesundheit wurde wieder §ekomplett §aaufgefüllt");
            return true;
          }
          if (args.length == 1)
          {
            Player target = Bukkit.getPlayerExact(args[0]);
            if (target == null)
            {
              p.sendMessage(main_2.prefix + " §cDer Spieler ist momentan §enicht online §coder wurde §efalsch geschrieben");
              return true;
            }
            // Only the target is told and hears the sound; the sender gets no confirmation.
            target.setHealth(20.0D);
            target.sendMessage(main_2.prefix + " §7Deine Gesundheit wurde wieder §ekomplett §aaufgefüllt");
            
            target.playSound(target.getLocation(), Sound.LEVEL_UP, 0.5F, 0.5F);
            return true;
          }
        }
        else
        {
          p.sendMessage("§c§l(!)§c Dafür hast du keine Rechte");
        }
      }
    }
    return true;
  }
}
