/*
 * Checks the scoreboard side of player stats. At login the seven stats are written from base
 * attributes into plain and "cs" objectives, each set only once and marked by a score of 9 in jr
 * or cs. On death the plain stats go back to the cs copies unless keepxian is on. On respawn the
 * new player's attributes come from the scores.
 */
package net.zennerel.easyxian;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.scores.ScoreHolder;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import org.junit.jupiter.api.Test;
import standin.Server;

class PlayerStatsTest {
	private static final List<String> STATS = List.of("maxhealth", "armor", "armort", "attackd", "attackkn", "attacksp", "jtkx");
	private final Server server = new Server();
	private final Scoreboard scoreboard = server.level.getScoreboard();

	/** The scores of a player in the objectives with these names; a missing objective reads as null. */
	private List<Integer> scores(String player, List<String> objectives) {
		// Returns null for an objective that does not exist, so absent objectives and zero scores
		// stay apart.
		return objectives.stream().map(name -> scoreboard.getObjective(name) == null ? null : scoreboard.getOrCreatePlayerScore(ScoreHolder.forNameOnly(player), scoreboard.getObjective(name)).get())
				.collect(Collectors.toList());
	}

	private static List<String> cs(List<String> objectives) {
		return objectives.stream().map(name -> "cs" + name).collect(Collectors.toList());
	}

	/** What /scoreboard players set does, making the objective first if needed. */
	private void set(String player, String objective, int value) {
		if (scoreboard.getObjective(objective) == null)
			scoreboard.addObjective(objective, ObjectiveCriteria.DUMMY, Component.literal(objective), ObjectiveCriteria.RenderType.INTEGER, true, null);
		scoreboard.getOrCreatePlayerScore(ScoreHolder.forNameOnly(player), scoreboard.getObjective(objective)).set(value);
	}

	@Test
	void loginStoresTheBaseAttributesOncePerName() {
		Player steve = server.login("Steve");
		// Base values in STATS order: max health 20, attack damage 1, attack speed 4, the rest 0.
		List<Integer> base = List.of(20, 0, 0, 1, 0, 4, 0);
		assertEquals(base, scores("Steve", cs(STATS)));
		assertEquals(base, scores("Steve", STATS));
		// cs and jr each hold 9 once their set has been written.
		assertEquals(List.of(9, 9), scores("Steve", List.of("cs", "jr")));

		// Changing the attribute and a score before a second login shows neither set is taken
		// again: the cs copies keep the first values and maxhealth keeps 35.
		steve.getAttribute(Attributes.MAX_HEALTH).setBaseValue(60);
		set("Steve", "maxhealth", 35);
		server.login("Steve");
		assertEquals(base, scores("Steve", cs(STATS)));
		assertEquals(List.of(35, 0, 0, 1, 0, 4, 0), scores("Steve", STATS));
	}

	@Test
	void eachSnapshotKeepsToItsOwnMarker() {
		set("Alex", "cs", 9);
		set("Alex", "csmaxhealth", 7);
		set("Bo", "jr", 9);
		set("Bo", "maxhealth", 8);
		server.login("Alex");
		server.login("Bo");
		assertEquals(List.of(7, 20), scores("Alex", List.of("csmaxhealth", "maxhealth")));
		assertEquals(List.of(20, 8), scores("Bo", List.of("csmaxhealth", "maxhealth")));
		set("Cy", "jr", 8);
		set("Cy", "maxhealth", 8);
		server.login("Cy");
		assertEquals(20, scores("Cy", List.of("maxhealth")).get(0), "only 9 marks the snapshot as taken");
	}

	@Test
	void deathSetsTheStatsBackUnlessKeepxian() {
		Player steve = server.login("Steve");
		// Distinct copies 21 to 27 show each stat is reset from its own cs objective.
		for (int i = 0; i < STATS.size(); i++) {
			set("Steve", "cs" + STATS.get(i), 21 + i);
			set("Steve", STATS.get(i), 50);
		}
		server.kill(steve);
		assertEquals(List.of(21, 22, 23, 24, 25, 26, 27), scores("Steve", STATS));

		server.level.getGameRules().set("keepxian", "true");
		for (String stat : STATS)
			set("Steve", stat, 50);
		server.kill(steve);
		assertEquals(List.of(50, 50, 50, 50, 50, 50, 50), scores("Steve", STATS));
	}

	@Test
	void aMobsDeathChangesNoScore() {
		Zombie zombie = server.spawn(new Zombie(server.level));
		server.kill(zombie);
		// No player has logged in, so the objectives do not exist, and a mob's death does not
		// create them.
		assertEquals(Arrays.asList(null, null, null, null, null, null, null), scores(zombie.getScoreboardName(), STATS));
	}

	@Test
	void respawnGivesTheNewPlayerItsStats() {
		Player steve = server.login("Steve");
		server.level.getGameRules().set("keepxian", "true");
		List<Integer> stats = List.of(40, 3, 2, 6, 1, 9, 1);
		for (int i = 0; i < STATS.size(); i++)
			set("Steve", STATS.get(i), stats.get(i));
		server.kill(steve);
		Player respawned = server.respawn(steve);
		// The scores set before death become base attributes; attackkn and jtkx are both 1, so
		// this does not show which of them feeds knockback resistance.
		assertEquals(List.of(40.0, 3.0, 2.0, 6.0, 9.0, 1.0),
				List.of(Attributes.MAX_HEALTH, Attributes.ARMOR, Attributes.ARMOR_TOUGHNESS, Attributes.ATTACK_DAMAGE, Attributes.ATTACK_SPEED, Attributes.KNOCKBACK_RESISTANCE).stream()
						.map(attribute -> respawned.getAttribute(attribute).getBaseValue()).collect(Collectors.toList()));
		assertEquals(40, respawned.getMaxHealth());
	}

	@Test
	void respawnWithoutASnapshotTakesOneFirst() {
		// Stranger never logged in, so respawn first writes the base stats and the jr marker.
		Player respawned = server.respawn(new Player(server.level, "Stranger"));
		assertEquals(List.of(20, 9), scores("Stranger", List.of("maxhealth", "jr")));
		assertEquals(20, respawned.getAttribute(Attributes.MAX_HEALTH).getBaseValue());
	}
}
