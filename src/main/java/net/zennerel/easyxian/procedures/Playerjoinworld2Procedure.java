/*
 * Snapshots a player's base attribute values into scoreboard objectives when they log in, but only
 * while their "jr" score is not 9. The login event hands the player to the private execute, which
 * reads "jr". For each of seven attributes it creates the matching dummy objective if absent and
 * writes the truncated base value under the player's scoreboard name; it then sets "jr" to 9.
 * Scores live on the scoreboard of the entity's level, so the snapshot and the flag outlast the
 * session and are shared with any code that reads the same objective names.
 */
package net.zennerel.easyxian.procedures;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.ScoreHolder;
import net.minecraft.world.scores.Scoreboard;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

/**
 * The annotation registers the class on the event bus, so the static handler below runs without
 * manual registration.
 */
@EventBusSubscriber
public class Playerjoinworld2Procedure {
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		// The logged-in player is the entity whose attributes are captured.
		execute(event, event.getEntity());
	}

	/**
	 * Public entry that runs the same snapshot for any entity without an event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity has no level or scoreboard to read, so the call does nothing.
		if (entity == null)
			return;
		// Store the base attribute values once; "jr" = 9 marks them as stored
		if ((new Object() {
			// Reads the entity's score for the named objective. A missing objective gives 0, so a
			// player who was never snapshotted passes the != 9 test. When the objective exists but
			// the player has no entry, getOrCreatePlayerScore adds one at zero.
			public int getScore(String score, Entity entity) {
				Scoreboard _sc = entity.level().getScoreboard();
				Objective _so = _sc.getObjective(score);
				if (_so != null)
					return _sc.getOrCreatePlayerScore(ScoreHolder.forNameOnly(entity.getScoreboardName()), _so).get();
				return 0;
			}
		}.getScore("jr", entity)) != 9) {
			Scoreboard _sc = entity.level().getScoreboard();
			Objective _so = _sc.getObjective("maxhealth");
			// Each objective is created on first use as a dummy integer objective, and later calls
			// reuse it.
			if (_so == null) {
				_so = _sc.addObjective("maxhealth", net.minecraft.world.scores.criteria.ObjectiveCriteria.DUMMY, Component.literal("maxhealth"),
						net.minecraft.world.scores.criteria.ObjectiveCriteria.RenderType.INTEGER, true, null);
			}
			// The base value is stored, not the value after modifiers, and the int cast drops any
			// fraction. An entity that is not living, or that lacks the attribute, is stored as 0.
			_sc.getOrCreatePlayerScore(ScoreHolder.forNameOnly(entity.getScoreboardName()), _so)
					.set((int) ((entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(Attributes.MAX_HEALTH)) ? livingEntity.getAttribute(Attributes.MAX_HEALTH).getBaseValue() : 0));
			Scoreboard _sc2 = entity.level().getScoreboard();
			Objective _so2 = _sc2.getObjective("armor");
			if (_so2 == null) {
				_so2 = _sc2.addObjective("armor", net.minecraft.world.scores.criteria.ObjectiveCriteria.DUMMY, Component.literal("armor"),
						net.minecraft.world.scores.criteria.ObjectiveCriteria.RenderType.INTEGER, true, null);
			}
			_sc2.getOrCreatePlayerScore(ScoreHolder.forNameOnly(entity.getScoreboardName()), _so2)
					.set((int) ((entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(Attributes.ARMOR)) ? livingEntity.getAttribute(Attributes.ARMOR).getBaseValue() : 0.0));
			Scoreboard _sc3 = entity.level().getScoreboard();
			Objective _so3 = _sc3.getObjective("armort");
			if (_so3 == null) {
				_so3 = _sc3.addObjective("armort", net.minecraft.world.scores.criteria.ObjectiveCriteria.DUMMY, Component.literal("armort"),
						net.minecraft.world.scores.criteria.ObjectiveCriteria.RenderType.INTEGER, true, null);
			}
			_sc3.getOrCreatePlayerScore(ScoreHolder.forNameOnly(entity.getScoreboardName()), _so3)
					.set((int) ((entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(Attributes.ARMOR_TOUGHNESS)) ? livingEntity.getAttribute(Attributes.ARMOR_TOUGHNESS).getBaseValue() : 0.0));
			Scoreboard _sc4 = entity.level().getScoreboard();
			Objective _so4 = _sc4.getObjective("attackd");
			if (_so4 == null) {
				_so4 = _sc4.addObjective("attackd", net.minecraft.world.scores.criteria.ObjectiveCriteria.DUMMY, Component.literal("attackd"),
						net.minecraft.world.scores.criteria.ObjectiveCriteria.RenderType.INTEGER, true, null);
			}
			_sc4.getOrCreatePlayerScore(ScoreHolder.forNameOnly(entity.getScoreboardName()), _so4)
					.set((int) ((entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE)) ? livingEntity.getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue() : 0.0));
			Scoreboard _sc5 = entity.level().getScoreboard();
			Objective _so5 = _sc5.getObjective("attackkn");
			if (_so5 == null) {
				_so5 = _sc5.addObjective("attackkn", net.minecraft.world.scores.criteria.ObjectiveCriteria.DUMMY, Component.literal("attackkn"),
						net.minecraft.world.scores.criteria.ObjectiveCriteria.RenderType.INTEGER, true, null);
			}
			_sc5.getOrCreatePlayerScore(ScoreHolder.forNameOnly(entity.getScoreboardName()), _so5)
					.set((int) ((entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(Attributes.ATTACK_KNOCKBACK)) ? livingEntity.getAttribute(Attributes.ATTACK_KNOCKBACK).getBaseValue() : 0.0));
			Scoreboard _sc6 = entity.level().getScoreboard();
			Objective _so6 = _sc6.getObjective("attacksp");
			if (_so6 == null) {
				_so6 = _sc6.addObjective("attacksp", net.minecraft.world.scores.criteria.ObjectiveCriteria.DUMMY, Component.literal("attacksp"),
						net.minecraft.world.scores.criteria.ObjectiveCriteria.RenderType.INTEGER, true, null);
			}
			_sc6.getOrCreatePlayerScore(ScoreHolder.forNameOnly(entity.getScoreboardName()), _so6)
					.set((int) ((entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(Attributes.ATTACK_SPEED)) ? livingEntity.getAttribute(Attributes.ATTACK_SPEED).getBaseValue() : 0.0));
			Scoreboard _sc7 = entity.level().getScoreboard();
			Objective _so7 = _sc7.getObjective("jtkx");
			if (_so7 == null) {
				_so7 = _sc7.addObjective("jtkx", net.minecraft.world.scores.criteria.ObjectiveCriteria.DUMMY, Component.literal("jtkx"),
						net.minecraft.world.scores.criteria.ObjectiveCriteria.RenderType.INTEGER, true, null);
			}
			// Knockback resistance base values below 1 become 0 after the cast; for example, 0.5
			// is stored as 0.
			_sc7.getOrCreatePlayerScore(ScoreHolder.forNameOnly(entity.getScoreboardName()), _so7).set(
					(int) ((entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(Attributes.KNOCKBACK_RESISTANCE)) ? livingEntity.getAttribute(Attributes.KNOCKBACK_RESISTANCE).getBaseValue() : 0.0));
			Scoreboard _sc8 = entity.level().getScoreboard();
			Objective _so8 = _sc8.getObjective("jr");
			if (_so8 == null) {
				_so8 = _sc8.addObjective("jr", net.minecraft.world.scores.criteria.ObjectiveCriteria.DUMMY, Component.literal("jr"),
						net.minecraft.world.scores.criteria.ObjectiveCriteria.RenderType.INTEGER, true, null);
			}
			// The flag is written after all seven values, so the guard above closes only once the
			// snapshot is complete. Later logins then leave the stored values untouched, even if
			// base attributes change.
			_sc8.getOrCreatePlayerScore(ScoreHolder.forNameOnly(entity.getScoreboardName()), _so8).set(9);
		}
	}
}
