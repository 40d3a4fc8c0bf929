/*
 * Checks mob cultivation: a spawn roll that tags non-player mobs with a tier, a one-time tier
 * bonus to name, attributes and health on the first tick, per-tier effects, and from tiers 5 and 6
 * the clearing of hazards and harmful effects. Each test gets its own Server. zombieOfTier skips
 * the roll by writing the tags directly, and chances sets all nine tier rules at once. For
 * cleansing, a player's tier comes from the xiuwei score objective and a mob's from its persistent
 * data.
 */
package net.zennerel.easyxian;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import org.junit.jupiter.api.Test;
import standin.Server;

class MonsterCultivationTest {
	/**
	 * The twelve effects that tier-6 cleansing is expected to strip.
	 */
	private static final List<Holder<MobEffect>> HARMFUL = List.of(MobEffects.BAD_OMEN, MobEffects.BLINDNESS, MobEffects.DARKNESS, MobEffects.HUNGER, MobEffects.LEVITATION,
			MobEffects.DIG_SLOWDOWN, MobEffects.CONFUSION, MobEffects.POISON, MobEffects.MOVEMENT_SLOWDOWN, MobEffects.UNLUCK, MobEffects.WEAKNESS, MobEffects.WITHER);
	/**
	 * An effect outside that list, used to show cleansing leaves other effects alone.
	 */
	private static final Holder<MobEffect> SPEED = Holder.direct(new MobEffect("speed"));
	private final Server server = new Server();

	/**
	 * Tiers beyond the given values are set to 0, so chances() with no arguments turns every roll
	 * off.
	 */
	private void chances(int... perTier) {
		for (int tier = 1; tier <= 9; tier++)
			server.level.getGameRules().set("monsterXianLV" + tier, Integer.toString(tier <= perTier.length ? perTier[tier - 1] : 0));
	}

	/**
	 * Writes the tags the spawn roll would, without spawning, so a tier can be any value,
	 * fractions included.
	 */
	private Zombie zombieOfTier(double tier) {
		Zombie zombie = new Zombie(server.level);
		zombie.getPersistentData().putBoolean("xiuxianzhe", true);
		zombie.getPersistentData().putDouble("xiuwei", tier);
		return zombie;
	}

	private static double base(LivingEntity entity, Holder<Attribute> attribute) {
		return entity.getAttribute(attribute).getBaseValue();
	}

	private static Map<String, Integer> effects(LivingEntity entity) {
		return entity.getActiveEffects().stream().collect(Collectors.toMap(effect -> effect.getEffect().value().toString(), MobEffectInstance::getAmplifier));
	}

	@Test
	void spawnRollTagsNonPlayersWithTheFirstTierThatHits() {
		chances(10000);
		Zombie first = server.spawn(new Zombie(server.level));
		assertTrue(first.getPersistentData().getBoolean("xiuxianzhe"));
		assertEquals(1, first.getPersistentData().getDouble("xiuwei"));
		Player player = server.login("Steve");
		assertFalse(player.getPersistentData().contains("xiuxianzhe"));
		assertFalse(player.getPersistentData().contains("xiuwei"));

		for (int tier = 2; tier <= 9; tier++) {
			// Only the last slot is non-zero, so the roll must pass over the zeroed lower tiers to
			// land on this one.
			int[] only = new int[tier];
			only[tier - 1] = 10000;
			chances(only);
			assertEquals(tier, server.spawn(new Zombie(server.level)).getPersistentData().getDouble("xiuwei"), "only monsterXianLV" + tier + " hits");
		}

		chances();
		Zombie untouched = server.spawn(new Zombie(server.level));
		assertFalse(untouched.getPersistentData().contains("xiuxianzhe"));
		assertFalse(untouched.getPersistentData().contains("xiuwei"));
	}

	@Test
	void tierBonusIsGivenOnTheFirstTickOnly() {
		chances(10000);
		Zombie zombie = server.spawn(new Zombie(server.level));
		server.tick(zombie);
		// Tier 1's custom name uses the lv2 translation key, joined to the type name with a middle
		// dot; in English it reads Qi Refining.
		assertEquals("Zombie·" + Component.translatable("translation.xian.lv2").getString(), zombie.getCustomName().getString());
		assertEquals("Zombie·Qi Refining", zombie.getDisplayName().getString());
		// Tier 1 adds 50 to max health and 20 to each other attribute it raises: 20+50=70, attack
		// damage 3+20=23, armor 2+20=22.
		assertEquals(70, base(zombie, Attributes.MAX_HEALTH));
		assertEquals(23, base(zombie, Attributes.ATTACK_DAMAGE));
		assertEquals(22, base(zombie, Attributes.ARMOR));
		assertEquals(20, base(zombie, Attributes.ARMOR_TOUGHNESS));
		assertEquals(20, base(zombie, Attributes.KNOCKBACK_RESISTANCE));
		assertFalse(zombie.getAttributes().hasAttribute(Attributes.ATTACK_SPEED), "a zombie has no attack speed to raise");
		assertEquals(0, base(zombie, Attributes.ATTACK_KNOCKBACK), "attack knockback is not on the tier's list");
		assertEquals(70, zombie.getHealth());

		// After health drops to 10, a second tick neither refills health nor raises max health,
		// and the name is not doubled.
		zombie.setHealth(10);
		server.tick(zombie);
		assertEquals(70, base(zombie, Attributes.MAX_HEALTH));
		assertEquals(10, zombie.getHealth());
		assertEquals("Zombie·Qi Refining", zombie.getDisplayName().getString());

		chances();
		Zombie plain = server.spawn(new Zombie(server.level));
		server.tick(plain);
		assertNull(plain.getCustomName());
		assertEquals(20, base(plain, Attributes.MAX_HEALTH));
		// No pd flag is set on a mob that has no tier.
		assertFalse(plain.getPersistentData().getBoolean("pd"));
	}

	@Test
	void tierBonusMatchesTiersOneToEightExactlyAndNineAndUpAsOne() {
		String[] titles = {"Qi Refining", "Foundation Establishment", "Golden Core", "Nascent Soul", "Spirit Severing", "Void Refining", "Body Integration", "Mahayana",
				"Tribulation Transcendence"};
		// Bonus per tier 1 to 9: max health gains the health value, every other raised attribute
		// the others value.
		int[] health = {50, 100, 200, 300, 400, 800, 1600, 3200, 10000};
		int[] others = {20, 40, 80, 100, 200, 400, 800, 1600, 5000};
		for (int tier = 1; tier <= 9; tier++) {
			// A player has all six attributes that a tier raises.
			Player player = new Player(server.level, "Steve");
			player.getPersistentData().putDouble("xiuwei", tier);
			server.tick(player);
			double other = others[tier - 1];
			assertEquals("Steve·" + titles[tier - 1], player.getDisplayName().getString(), "tier " + tier);
			// A player starts at max health 20, attack damage 1 and attack speed 4; tier 3
			// therefore expects 220, 81 and 84, and 80 for armor, toughness and knockback
			// resistance.
			assertEquals(List.of(20.0 + health[tier - 1], 1.0 + other, 4.0 + other, other, other, other),
					List.of(base(player, Attributes.MAX_HEALTH), base(player, Attributes.ATTACK_DAMAGE), base(player, Attributes.ATTACK_SPEED), base(player, Attributes.ARMOR),
							base(player, Attributes.ARMOR_TOUGHNESS), base(player, Attributes.KNOCKBACK_RESISTANCE)), "tier " + tier);
			// Health is clamped to 1024: at tier 7 max health is 20+1600=1620 but health is 1024.
			assertEquals(Math.min(1024, 20 + health[tier - 1]), player.getHealth(), "tier " + tier + ": health fills the maximum, held to its range");
		}
		// A tier above 9, here 12.5, gets tier 9's bonus: 20+10000=10020.
		Zombie beyond = zombieOfTier(12.5);
		server.tick(beyond);
		assertEquals(10020, base(beyond, Attributes.MAX_HEALTH));

		// A fraction between tiers matches none, so 1.5 gets no bonus and no gate flag.
		Zombie between = zombieOfTier(1.5);
		server.tick(between);
		assertEquals(20, base(between, Attributes.MAX_HEALTH));
		assertFalse(between.getPersistentData().getBoolean("pd"), "no tier, no gate");
		between.getPersistentData().putDouble("xiuwei", 2);
		server.tick(between);
		// Once xiuwei becomes 2 the bonus is applied on the next tick: 20+100=120.
		assertEquals(120, base(between, Attributes.MAX_HEALTH), "a tier set later is still given once");

		Zombie gated = zombieOfTier(3);
		// With pd already true the bonus is skipped, so pd is the flag that marks it as given.
		gated.getPersistentData().putBoolean("pd", true);
		server.tick(gated);
		assertEquals(20, base(gated, Attributes.MAX_HEALTH));
		assertNull(gated.getCustomName());
	}

	@Test
	void tierBuffsGiveEachTiersEffects() {
		// Expected amplifiers per tier: strength alone for tiers 1 and 2, haste and resistance
		// from tier 3, and 254 for all three at tier 9.
		List<Map<String, Integer>> expected = List.of(Map.of("strength", 0), Map.of("strength", 1), Map.of("strength", 2, "haste", 2, "resistance", 2),
				Map.of("strength", 3, "haste", 3, "resistance", 2), Map.of("strength", 4, "haste", 4, "resistance", 2), Map.of("strength", 5, "haste", 5, "resistance", 3),
				Map.of("strength", 7, "haste", 7, "resistance", 3), Map.of("strength", 9, "haste", 9, "resistance", 9),
				Map.of("strength", 254, "haste", 254, "resistance", 254));
		for (int tier = 1; tier <= 9; tier++) {
			Zombie zombie = zombieOfTier(tier);
			server.tick(zombie);
			assertEquals(expected.get(tier - 1), effects(zombie), "tier " + tier);
			assertEquals(100, zombie.getEffect(MobEffects.DAMAGE_BOOST).getDuration());
		}
		assertTrue(effects(zombieOfTier(2.5)).isEmpty());
	}

	@Test
	void fromTierFiveFireFreezeAndFallAreClearedAndWaterGivesWaterEffects() {
		// Water effect amplifier per tier, 0 below tier 5; tier 4 is the control that keeps every
		// hazard.
		int[] water = {0, 0, 0, 0, 2, 5, 7, 9, 9};
		for (int tier = 4; tier <= 9; tier++) {
			Zombie zombie = zombieOfTier(tier);
			zombie.setRemainingFireTicks(100);
			zombie.setTicksFrozen(40);
			zombie.fallDistance = 12;
			zombie.wasTouchingWater = true;
			server.tick(zombie);
			// From tier 5, burning, freezing and falling are cleared, and fire resistance, water
			// breathing, conduit power and dolphin's grace are given.
			boolean protectedTier = tier >= 5;
			assertEquals(!protectedTier, zombie.isOnFire(), "tier " + tier);
			assertEquals(protectedTier ? 0 : 40, zombie.getTicksFrozen(), "tier " + tier);
			assertEquals(protectedTier ? 0 : 12, zombie.fallDistance, "tier " + tier);
			Map<String, Integer> effects = effects(zombie);
			int amplifier = water[tier - 1];
			if (protectedTier)
				assertEquals(List.of(0, amplifier, amplifier, amplifier), List.of(effects.get("fire_resistance"), effects.get("water_breathing"), effects.get("conduit_power"), effects.get("dolphins_grace")), "tier " + tier);
			else
				assertFalse(effects.containsKey("fire_resistance") || effects.containsKey("water_breathing"), "tier " + tier);
		}
		// Out of water and not burning, tier 6 gets neither water breathing nor fire resistance,
		// so these effects follow the conditions.
		Zombie dry = zombieOfTier(6);
		server.tick(dry);
		assertFalse(effects(dry).containsKey("water_breathing"));
		assertFalse(effects(dry).containsKey("fire_resistance"));
	}

	/**
	 * Every harmful effect plus speed, each at amplifier 0 for 200 ticks.
	 */
	private static void afflict(LivingEntity entity) {
		for (Holder<MobEffect> effect : HARMFUL)
			entity.addEffect(new MobEffectInstance(effect, 200, 0));
		entity.addEffect(new MobEffectInstance(SPEED, 200, 0));
	}

	@Test
	void cleansingFromTierSixRemovesTheTwelveHarmfulEffectsWhereverTheTierIsKept() {
		Zombie zombie = zombieOfTier(6);
		afflict(zombie);
		server.tick(zombie);
		HARMFUL.forEach(effect -> assertFalse(zombie.hasEffect(effect), effect.value().toString()));
		assertTrue(zombie.hasEffect(SPEED));

		Scoreboard scoreboard = server.level.getScoreboard();
		Player player = server.login("Alex");
		afflict(player);
		server.tick(player);
		// The player's tier is read from the xiuwei objective; without that objective nothing is
		// cleansed and the poison stays.
		assertTrue(player.hasEffect(MobEffects.POISON), "no xiuwei objective yet");
		// A score of 5 still leaves the poison, because cleansing begins at 6.
		scoreboard.getOrCreatePlayerScore(player, scoreboard.addObjective("xiuwei", ObjectiveCriteria.DUMMY, Component.literal("xiuwei"), ObjectiveCriteria.RenderType.INTEGER, true, null)).set(5);
		server.tick(player);
		assertTrue(player.hasEffect(MobEffects.POISON), "tier 5 on the scoreboard");
		scoreboard.getOrCreatePlayerScore(player, scoreboard.getObjective("xiuwei")).set(6);
		server.tick(player);
		HARMFUL.forEach(effect -> assertFalse(player.hasEffect(effect), effect.value().toString()));
		assertTrue(player.hasEffect(SPEED));

		Zombie lower = zombieOfTier(5);
		afflict(lower);
		server.tick(lower);
		HARMFUL.forEach(effect -> assertTrue(lower.hasEffect(effect), effect.value().toString()));
		// The mob's tier comes from persistent data, and checking it leaves no entry for the mob
		// in the objective.
		assertNull(scoreboard.getPlayerScoreInfo(lower, scoreboard.getObjective("xiuwei")), "reading the tier adds no score entry");
	}
}
