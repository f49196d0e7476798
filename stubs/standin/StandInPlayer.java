/*
 * Stand-in for a player on the game server: it keeps what the plug-in changes and prints each message
 * and change, one line each, beginning with the player's name. An operator holds every permission;
 * any other player holds none. As on a server, a player who quits and joins again is the same player.
 */
package standin;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class StandInPlayer
  implements Player
{
  public final String name;
  public boolean op;
  public boolean allowFlight;
  public boolean flying;
  public double health = 20.0D;
  public GameMode gameMode = GameMode.SURVIVAL;
  public final Map<PotionEffectType, PotionEffect> effects = new HashMap<>();
  /** The players that this player no longer sees. */
  public final Set<Player> hidden = new HashSet<>();
  public final List<String> messages = new ArrayList<>();
  private final Location location = new Location();
  private final PrintStream out;
  
  StandInPlayer(String name, PrintStream out)
  {
    this.name = name;
    this.out = out;
  }
  
  public void sendMessage(String message)
  {
    this.messages.add(message);
    print("got: " + message);
  }
  
  public boolean hasPermission(String permission)
  {
    return this.op;
  }
  
  public Location getLocation()
  {
    return this.location;
  }
  
  public void playSound(Location location, Sound sound, float volume, float pitch)
  {
    print("hears: " + sound);
  }
  
  public void setAllowFlight(boolean flight)
  {
    this.allowFlight = flight;
    print("allowed to fly: " + flight);
  }
  
  public void setFlying(boolean value)
  {
    this.flying = value;
    print("flying: " + value);
  }
  
  public void setHealth(double health)
  {
    // Bukkit throws for health below 0 or above the maximum; this stub takes any value.
    this.health = health;
    print("health: " + health);
  }
  
  public void setGameMode(GameMode mode)
  {
    this.gameMode = mode;
    print("game mode: " + mode);
  }
  
  public boolean addPotionEffect(PotionEffect effect)
  {
    // A server keeps an existing effect of the same type and returns false; this stub replaces it.
    this.effects.put(effect.getType(), effect);
    print("potion effect added: " + effect.getType().getName() + ", " + effect.getDuration() + " ticks, amplifier " + effect.getAmplifier());
    return true;
  }
  
  public void removePotionEffect(PotionEffectType type)
  {
    if (this.effects.remove(type) != null) {
      print("potion effect removed: " + type.getName());
    }
  }
  
  // As on a server, nobody is hidden from themself.
  public void hidePlayer(Player player)
  {
    if (player != this && this.hidden.add(player)) {
      ((StandInPlayer)player).print("hidden from " + this.name);
    }
  }
  
  public void showPlayer(Player player)
  {
    if (this.hidden.remove(player)) {
      ((StandInPlayer)player).print("shown to " + this.name);
    }
  }
  
  public boolean equals(Object other)
  {
    return other instanceof StandInPlayer && ((StandInPlayer)other).name.equalsIgnoreCase(this.name);
  }
  
  public int hashCode()
  {
    return this.name.toLowerCase().hashCode();
  }
  
  private void print(String change)
  {
    this.out.println(this.name + " " + change);
  }
}
