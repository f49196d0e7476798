// Stand-in for the Bukkit API's player: only the members that the plug-in calls.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * The real Bukkit Player also extends HumanEntity, OfflinePlayer and other interfaces besides
 * CommandSender; here CommandSender is its only parent.
 */
public interface Player
  extends CommandSender
{
  Location getLocation();
  
  void playSound(Location location, Sound sound, float volume, float pitch);
  
  void setAllowFlight(boolean flight);
  
  void setFlying(boolean value);
  
  void setHealth(double health);
  
  void setGameMode(GameMode mode);
  
  boolean addPotionEffect(PotionEffect effect);
  
  void removePotionEffect(PotionEffectType type);
  
  void hidePlayer(Player player);
  
  void showPlayer(Player player);
}
