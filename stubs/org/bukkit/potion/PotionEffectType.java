// Stand-in for the Bukkit API's potion effect types: only the one that the plug-in uses.
package org.bukkit.potion;

public class PotionEffectType
{
  public static final PotionEffectType INVISIBILITY = new PotionEffectType("INVISIBILITY");
  private final String name;
  
  protected PotionEffectType(String name)
  {
    this.name = name;
  }
  
  public String getName()
  {
    return this.name;
  }
}
