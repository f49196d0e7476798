// Stand-in for the Bukkit API's location: the plug-in only hands it from a player back to playSound.
package org.bukkit;

public class Location {}
