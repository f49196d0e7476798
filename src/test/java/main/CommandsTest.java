/*
 * Runs each command of the plug-in end to end through the server in the standin package. start
 * builds a new server for every test, which reads plugin.yml, enables main_2 and so registers the
 * executors. Each test then types lines as players and checks the players' public fields and the
 * messages they received. Lines the server prints itself, such as unknown commands, go to the byte
 * buffer.
 */
package main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.GameMode;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.StandInPlayer;
import standin.StandInServer;

/**
 * Loads the plug-in as the stand-in server does, from plugin.yml through main_2.onEnable, and types
 * commands as players: Alice is an operator, Bob holds no permission, Carl is not online.
 */
class CommandsTest
{
  /**
   * The refusal has no prefix, while the not-online reply starts with main_2.prefix.
   */
  static final String REFUSED = "§c§l(!)§c Dafür hast du keine Rechte";
  static final String NOT_ONLINE = main_2.prefix + " §cDer Spieler ist momentan §enicht online §coder wurde §efalsch geschrieben";
  /**
   * Collects every line the server and players print; written as UTF-8 and read back with
   * toString("UTF-8") so the § signs compare equal.
   */
  final ByteArrayOutputStream output = new ByteArrayOutputStream();
  StandInServer server;
  StandInPlayer alice;
  StandInPlayer bob;
  
  @BeforeEach
  void start()
    throws Exception
  {
    // Its constructor calls Bukkit.setServer, so each test replaces the previous test's server and
    // its command registrations.
    this.server = new StandInServer(new PrintStream(this.output, true, "UTF-8"));
    // "op" comes first so that Alice is stored as an operator. It already makes her join, so the
    // next line returns that same player.
    this.server.type("op Alice");
    this.alice = this.server.join("Alice");
    this.bob = this.server.join("Bob");
  }
  
  /**
   * Throws IndexOutOfBoundsException if the player has received no message.
   */
  static String last(StandInPlayer player)
  {
    return player.messages.get(player.messages.size() - 1);
  }
  
  @Test
  void startReachesTheExecutorsByAliasInAnyCaseAndNotUndeclaredCommands()
    throws Exception
  {
    // The server lower-cases the label, so "GM" finds the gm alias; 3 selects SPECTATOR.
    this.server.type("Alice /GM 3");
    assertEquals(GameMode.SPECTATOR, this.alice.gameMode);
    this.server.type("Alice /Sc");
    assertEquals("§7>>============§eServerCommands§7============<<", last(this.alice));
    // "speed" is not declared in plugin.yml, so no executor runs and Alice's message count must
    // stay the same.
    int told = this.alice.messages.size();
    this.server.type("Alice /speed");
    assertEquals(told, this.alice.messages.size());
    assertTrue(this.output.toString("UTF-8").endsWith("Unknown command: /speed" + System.lineSeparator()));
  }
  
  @Test
  void flyTogglesOwnAndTargetFlight()
  {
    this.server.type("Alice /fly");
    assertTrue(this.alice.allowFlight);
    this.server.type("Alice /fly");
    assertFalse(this.alice.allowFlight);
    this.server.type("Alice /fly Bob");
    // Flying another player sets both flags, not just the permission to fly.
    assertTrue(this.bob.allowFlight && this.bob.flying);
    this.server.type("Alice /fly Bob");
    assertFalse(this.bob.allowFlight || this.bob.flying);
    this.server.type("Alice /fly Carl");
    assertEquals(NOT_ONLINE, last(this.alice));
    this.server.type("Bob /fly");
    assertEquals(REFUSED, last(this.bob));
    assertFalse(this.bob.allowFlight);
    // Alice quits with flight on and rejoins fresh on the next line, so the final /fly must turn
    // flight on, not off; join then returns that online Alice.
    this.server.type("Alice /fly");
    this.server.type("quit Alice");
    this.server.type("Alice /fly");
    assertTrue(this.server.join("Alice").allowFlight);
  }
  
  @Test
  void gamemodeSetsTheNumberedModeAndOnlyCreativeRefillsHealth()
  {
    // The value 5 shows which modes refill health: SURVIVAL keeps 5, CREATIVE sets 20.
    this.alice.health = 5.0D;
    this.server.type("Alice /gamemode 2");
    assertEquals(GameMode.ADVENTURE, this.alice.gameMode);
    this.server.type("Alice /gamemode 3");
    assertEquals(GameMode.SPECTATOR, this.alice.gameMode);
    this.server.type("Alice /gamemode 0");
    assertEquals(GameMode.SURVIVAL, this.alice.gameMode);
    assertEquals(5.0D, this.alice.health);
    this.server.type("Alice /gamemode 1");
    assertEquals(GameMode.CREATIVE, this.alice.gameMode);
    assertEquals(20.0D, this.alice.health);
    this.server.type("Alice /gm 2 Bob");
    assertEquals(GameMode.ADVENTURE, this.bob.gameMode);
    assertEquals(GameMode.CREATIVE, this.alice.gameMode);
    this.server.type("Alice /gm 2 Carl");
    assertEquals(NOT_ONLINE, last(this.alice));
    int told = this.alice.messages.size();
    // There is no mode 4, so nothing changes and no reply is sent.
    this.server.type("Alice /gamemode 4");
    assertEquals(GameMode.CREATIVE, this.alice.gameMode);
    assertEquals(told, this.alice.messages.size());
  }
  
  @Test
  void healRefillsOwnOrTargetHealthAndTellsOnlyTheHealed()
  {
    this.alice.health = 5.0D;
    this.bob.health = 4.0D;
    this.server.type("Alice /heal");
    assertEquals(20.0D, this.alice.health);
    int told = this.alice.messages.size();
    // Bob's single message is the one for his healing; Alice, who ran the command, gets none.
    this.server.type("Alice /heal Bob");
    assertEquals(20.0D, this.bob.health);
    assertEquals(1, this.bob.messages.size());
    assertEquals(told, this.alice.messages.size());
    this.server.type("Alice /heal Carl");
    assertEquals(NOT_ONLINE, last(this.alice));
  }
  
  @Test
  void servercommandsShowsTheOverviewOnlyForABareCall()
  {
    this.server.type("Alice /servercommands");
    // Index 5 is the sixth of the nine overview lines.
    assertEquals(9, this.alice.messages.size());
    assertEquals(" §b/fly §a= §7Gibt dir die Erlaubnis zum Fliegen     ", this.alice.messages.get(5));
    this.server.type("Alice /servercommands x");
    assertTrue(last(this.alice).startsWith(main_2.prefix + "§cSchreibe: §e/servercommands"));
    this.server.type("Bob /servercommands");
    assertEquals(REFUSED, last(this.bob));
  }
  
  @Test
  void vanishHidesFromThoseOnlineAndShowsAgain()
  {
    this.server.type("Alice /vanish");
    assertTrue(this.alice.effects.containsKey(PotionEffectType.INVISIBILITY));
    assertTrue(this.bob.hidden.contains(this.alice));
    // Dave joins after the vanish, so only players already online hide Alice.
    assertFalse(this.server.join("Dave").hidden.contains(this.alice));
    this.server.type("Alice /vanish");
    assertTrue(this.alice.effects.isEmpty());
    assertFalse(this.bob.hidden.contains(this.alice));
    this.server.type("Alice /vanish Bob");
    assertTrue(this.bob.effects.containsKey(PotionEffectType.INVISIBILITY));
    assertTrue(this.alice.hidden.contains(this.bob));
    this.server.type("Alice /vanish Bob");
    assertTrue(this.bob.effects.isEmpty());
    assertFalse(this.alice.hidden.contains(this.bob));
    // As with fly, quitting must reset the toggle so the rejoined Alice turns invisible again.
    this.server.type("Alice /vanish");
    this.server.type("quit Alice");
    this.server.type("Alice /vanish");
    assertTrue(this.server.join("Alice").effects.containsKey(PotionEffectType.INVISIBILITY));
  }
}
