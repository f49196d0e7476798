// Stand-in for the Bukkit 1.8 API's sounds: only those that the plug-in plays.
package org.bukkit;

public enum Sound
{
  BLAZE_HIT,  LEVEL_UP,  NOTE_BASS,  NOTE_PLING;
}
