/*
 * Toggles vanish for the sender or one named online player. Going in adds a long invisibility
 * effect and hides the player from each player online at that moment. Coming out removes the
 * effect and shows them again. The vanish list records who is toggled in and decides each toggle's
 * direction; the quit listener prunes it, and the two share it only when the same instance is
 * registered as both executor and listener.
 */
package Vanish;

import java.util.ArrayList;

import main.main_2;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class VanishCMD implements CommandExecutor, Listener
{
  /**
   * Membership here, not whether the player carries the invisibility effect, decides whether the
   * next toggle hides or shows.
   */
  ArrayList<Player> vanish = new ArrayList<>();
  
  /** A player who quits is dropped from the list, so that it keeps no one who has left. */
  @EventHandler
  public void onQuit(PlayerQuitEvent e)
  {
    this.vanish.remove(e.getPlayer());
  }
  
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    if (sender instanceof Player)
    {
      Player p = (Player)sender;
      if (p.hasPermission("vanish.player"))
      {
        if (cmd.getName().equalsIgnoreCase("vanish"))
        {
          if (args.length == 0)
          {
            if (!this.vanish.contains(p))
            {
              // Duration is in ticks: 1000000 ticks at 20 per second is 50000 seconds, about 13.9
              // hours; amplifier 1 is level II.
              PotionEffect pe1 = new PotionEffect(PotionEffectType.INVISIBILITY, 1000000, 1);
              p.addPotionEffect(pe1);
              this.vanish.add(p);
              for (Player all : Bukkit.getOnlinePlayers()) {
                all.hidePlayer(p);
              }
              p.playSound(p.getLocation(), Sound.NOTE_BASS, 0.5F, 0.5F);
              p.sendMessage(main_2.prefix + " §7Du bist nun im §evanish");
              
              return true;
            }
            // Reached only for a listed player, because the branch above returns; removing the
            // effect type ends any invisibility, whatever added it.
            if (this.vanish.contains(p))
            {
              p.removePotionEffect(PotionEffectType.INVISIBILITY);
              p.playSound(p.getLocation(), Sound.NOTE_BASS, 0.5F, 0.5F);
              p.sendMessage(main_2.prefix + " §7Du bist nun §cnicht §7mehr im §evanish");
              this.vanish.remove(p);
              for (Player all : Bukkit.getOnlinePlayers()) {
                all.showPlayer(p);
              }
              
              return true;
            }
          }
          else if (args.length == 1)
          {
            // Same toggle applied to the named player; the sender gets no confirmation, and two or
            // more arguments fall through without a reply.
            Player t = Bukkit.getPlayerExact(args[0]);
            if (t == null)
            {
              p.sendMessage(main_2.prefix + " §cDer Spieler ist momentan §enicht online §coder wurde §efalsch geschrieben");
              return true;
            }
            if (!this.vanish.contains(t))
            {
              PotionEffect pe1 = new PotionEffect(PotionEffectType.INVISIBILITY, 1000000, 1);
              t.addPotionEffect(pe1);
              this.vanish.add(t);
              for (Player all : Bukkit.getOnlinePlayers()) {
                all.hidePlayer(t);
              }
              t.playSound(t.getLocation(), Sound.NOTE_BASS, 0.5F, 0.5F);
              t.sendMessage(main_2.prefix + " §7Du bist nun im §evanish");
              
              return true;
            }
            if (this.vanish.contains(t))
            {
              t.removePotionEffect(PotionEffectType.INVISIBILITY);
              t.playSound(t.getLocation(), Sound.NOTE_BASS, 0.5F, 0.5F);
              t.sendMessage(main_2.prefix + " §7Du bist nun §cnicht §7mehr im §evanish");
              this.vanish.remove(t);
              for (Player all : Bukkit.getOnlinePlayers()) {
                all.showPlayer(t);
              }
              
              return true;
            }
          }
        }
      }
      else {
        p.sendMessage("§c§l(!)§c Dafür hast du keine Rechte");
      }
      // Reached for senders without permission, other command names and two or more arguments;
      // returning true suppresses usage text.
      return true;
    }
    return true;
  }
}
