// Stand-in for the Bukkit API's potion effect: a type, a duration in ticks and an amplifier.
package org.bukkit.potion;

public class PotionEffect
{
  private final PotionEffectType type;
  private final int duration;
  private final int amplifier;
  
  public PotionEffect(PotionEffectType type, int duration, int amplifier)
  {
    // Bukkit rejects a null type; this stub keeps it.
    this.type = type;
    this.duration = duration;
    this.amplifier = amplifier;
  }
  
  public PotionEffectType getType()
  {
    return this.type;
  }
  
  public int getDuration()
  {
    return this.duration;
  }
  
  public int getAmplifier()
  {
    return this.amplifier;
  }
}
