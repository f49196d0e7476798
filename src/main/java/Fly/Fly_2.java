/*
 * Toggles permission to fly for the sender or for one named online player through the fly command,
 * and records who is toggled on in an in-memory list that the quit listener prunes. The list, not
 * the player's actual flight state, decides each toggle's direction: a player absent from it is
 * granted flight and added, and a listed player loses it and is removed. The listener and the
 * executor share that list only when the same instance is registered as both.
 */
package Fly;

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

public class Fly_2
  implements CommandExecutor, Listener
{
  /**
   * Players currently toggled on by this executor; an entry stays until the command toggles it off
   * again or the player quits.
   */
  ArrayList<Player> flying = new ArrayList<>();
  
  /**
   * A player who quits is dropped from the list, as the server resets their flight when they join
   * again.
   */
  @EventHandler
  public void onQuit(PlayerQuitEvent e)
  {
    this.flying.remove(e.getPlayer());
  }
  
  /**
   * Returns true on every path, so the server never shows the command's usage text, even for
   * console senders or unhandled argument counts.
   */
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    if (sender instanceof Player)
    {
      Player p = (Player)sender;
      if (p.hasPermission("player.fly"))
      {
        if (cmd.getName().equalsIgnoreCase("fly"))
        {
          // With no arguments the sender is toggled and only the allow-flight flag changes; the
          // named-player branch below also sets the flying state.
          if (args.length == 0)
          {
            if (!this.flying.contains(p))
            {
              p.setAllowFlight(true);
              this.flying.add(p);
              p.sendMessage(main_2.prefix + " §7Du kannst nun §efliegen");
              p.playSound(p.getLocation(), Sound.BLAZE_HIT, 0.5F, 0.5F);
            }
            else if (this.flying.contains(p))
            {
              p.setAllowFlight(false);
              this.flying.remove(p);
              p.sendMessage(main_2.prefix + " §7Du kannst nun §cnicht §7mehr §efliegen");
              p.playSound(p.getLocation(), Sound.NOTE_PLING, 0.5F, 0.5F);
            }
          }
          if (args.length == 1)
          {
            // getPlayerExact finds only an online player by full name, so a partial or offline
            // name gets the not-found reply; two or more arguments fall through without a reply.
            Player t = Bukkit.getPlayerExact(args[0]);
            if (t == null)
            {
              p.sendMessage(main_2.prefix + " §cDer Spieler ist momentan §enicht online §coder wurde §efalsch geschrieben");
              return true;
            }
            if (!this.flying.contains(t))
            {
              t.setAllowFlight(true);
              t.setFlying(true);
              t.sendMessage(main_2.prefix + " §7Du kannst nun §efliegen");
              t.playSound(t.getLocation(), Sound.BLAZE_HIT, 0.5F, 0.5F);
              this.flying.add(t);
            }
            else if (this.flying.contains(t))
            {
              t.setAllowFlight(false);
              t.setFlying(false);
              t.sendMessage(main_2.prefix + " §7Du kannst nun §cnicht §7mehr §efliegen");
              t.playSound(t.getLocation(), Sound.NOTE_PLING, 0.5F, 0.5F);
              this.flying.remove(t);
            }
          }
        }
      }
      else {
        p.sendMessage("§c§l(!)§c Dafür hast du keine Rechte");
      }
      return true;
    }
    return true;
  }
}
