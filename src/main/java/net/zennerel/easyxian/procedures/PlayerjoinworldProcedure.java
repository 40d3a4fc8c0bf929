/*
 * Restores a player's base attribute values from scoreboard objectives each time they respawn. The
 * handler first runs the same one-time snapshot as the login handler: it writes seven base values
 * under the same objective names and sets the shared "jr" flag to 9 if it was not already 9. It
 * then reads the flag again and, when it is 9, copies each stored integer back into the matching
 * attribute's base value. The snapshot is taken once and only its integers are kept, so a respawn
 * returns base attributes to those whole-number values and overrides any base changes made since.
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
 * The annotation registers the class on the event bus, so the respawn handler runs without manual
 * registration.
 */
@EventBusSubscriber
public class PlayerjoinworldProcedure {
	@SubscribeEvent
	public static void onPlayerRespawned(PlayerEvent.PlayerRespawnEvent event) {
		// The respawned player's attributes are first captured if needed, then restored.
		execute(event, event.getEntity());
	}

	/**
	 * Public entry that runs the same capture and restore for any entity without an event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		// Nothing can be read or written without an entity, so a null one ends the call.
		if (entity == null)
			return;
		// Store the base attribute values once; "jr" = 9 marks them as stored
		if ((new Object() {
			// Returns 0 when the objective does not exist, which lets a player with no snapshot
			// enter the block below.
			public int getScore(String score, Entity entity) {
				Scoreboard _sc = entity.level().getScoreboard();
				Objective _so = _sc.getObjective(score);
				if (_so != null)
					return _sc.getOrCreatePlayerScore(ScoreHolder.forNameOnly(entity.getScoreboardName()), _so).get();
				return 0;
			}
		}.getScore("jr", entity)) != 9) {
			// This block matches the login handler step for step. Whichever event first reaches a
			// player takes the snapshot, and the other then sees "jr" = 9 and skips it.
			Scoreboard _sc = entity.level().getScoreboard();
			Objective _so = _sc.getObjective("maxhealth");
			if (_so == null) {
				_so = _sc.addObjective("maxhealth", net.minecraft.world.scores.criteria.ObjectiveCriteria.DUMMY, Component.literal("maxhealth"),
						net.minecraft.world.scores.criteria.ObjectiveCriteria.RenderType.INTEGER, true, null);
			}
			// Values are truncated to int before storing, and non-living entities or missing
			// attributes store 0.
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
			_sc7.getOrCreatePlayerScore(ScoreHolder.forNameOnly(entity.getScoreboardName()), _so7).set(
					(int) ((entity instanceof LivingEntity livingEntity && livingEntity.getAttributes().hasAttribute(Attributes.KNOCKBACK_RESISTANCE)) ? livingEntity.getAttribute(Attributes.KNOCKBACK_RESISTANCE).getBaseValue() : 0.0));
			Scoreboard _sc8 = entity.level().getScoreboard();
			Objective _so8 = _sc8.getObjective("jr");
			if (_so8 == null) {
				_so8 = _sc8.addObjective("jr", net.minecraft.world.scores.criteria.ObjectiveCriteria.DUMMY, Component.literal("jr"),
						net.minecraft.world.scores.criteria.ObjectiveCriteria.RenderType.INTEGER, true, null);
			}
			// Setting the flag here makes the test below pass on the same call, so a first respawn
			// writes back the values it has just captured.
			_sc8.getOrCreatePlayerScore(ScoreHolder.forNameOnly(entity.getScoreboardName()), _so8).set(9);
		}
		// Restore the stored base attribute values
		if ((new Object() {
			// By this point "jr" reads 9 for this entity, whether it was already 9 or was set just
			// above, so the restore below runs on each call that reaches here.
			public int getScore(String score, Entity entity) {
				Scoreboard _sc = entity.level().getScoreboard();
				Objective _so = _sc.getObjective(score);
				if (_so != null)
					return _sc.getOrCreatePlayerScore(ScoreHolder.forNameOnly(entity.getScoreboardName()), _so).get();
				return 0;
			}
		}.getScore("jr", entity)) == 9) {
			// Each attribute is restored only if the entity is living and has that attribute, and
			// the int score widens to a double for setBaseValue. If the "maxhealth" objective was
			// removed while "jr" stayed 9, getScore gives 0 and the base becomes 0.
			if (entity instanceof LivingEntity _livingEntity8 && _livingEntity8.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
				_livingEntity8.getAttribute(Attributes.MAX_HEALTH).setBaseValue((new Object() {
					// Each restore builds its own reader, matching the ones above, so a missing
					// objective yields 0 instead of skipping the attribute.
					public int getScore(String score, Entity entity) {
						Scoreboard _sc = entity.level().getScoreboard();
						Objective _so = _sc.getObjective(score);
						if (_so != null)
							return _sc.getOrCreatePlayerScore(ScoreHolder.forNameOnly(entity.getScoreboardName()), _so).get();
						return 0;
					}
				}.getScore("maxhealth", entity)));
			// Each later restore follows the same pattern with its own objective name. Armor pairs
			// with "armor", toughness with "armort", attack damage with "attackd", attack
			// knockback with "attackkn", attack speed with "attacksp" and knockback resistance
			// with "jtkx". Renaming an objective means changing both the snapshot and the restore.
			if (entity instanceof LivingEntity _livingEntity9 && _livingEntity9.getAttributes().hasAttribute(Attributes.ARMOR))
				_livingEntity9.getAttribute(Attributes.ARMOR).setBaseValue((new Object() {
					public int getScore(String score, Entity entity) {
						Scoreboard _sc = entity.level().getScoreboard();
						Objective _so = _sc.getObjective(score);
						if (_so != null)
							return _sc.getOrCreatePlayerScore(ScoreHolder.forNameOnly(entity.getScoreboardName()), _so).get();
						return 0;
					}
				}.getScore("armor", entity)));
			if (entity instanceof LivingEntity _livingEntity10 && _livingEntity10.getAttributes().hasAttribute(Attributes.ARMOR_TOUGHNESS))
				_livingEntity10.getAttribute(Attributes.ARMOR_TOUGHNESS).setBaseValue((new Object() {
					public int getScore(String score, Entity entity) {
						Scoreboard _sc = entity.level().getScoreboard();
						Objective _so = _sc.getObjective(score);
						if (_so != null)
							return _sc.getOrCreatePlayerScore(ScoreHolder.forNameOnly(entity.getScoreboardName()), _so).get();
						return 0;
					}
				}.getScore("armort", entity)));
			// Attack damage restores to the truncated snapshot; for example, a base of 1.5 is
			// stored as 1 and comes back as 1.0.
			if (entity instanceof LivingEntity _livingEntity11 && _livingEntity11.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE))
				_livingEntity11.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue((new Object() {
					public int getScore(String score, Entity entity) {
						Scoreboard _sc = entity.level().getScoreboard();
						Objective _so = _sc.getObjective(score);
						if (_so != null)
							return _sc.getOrCreatePlayerScore(ScoreHolder.forNameOnly(entity.getScoreboardName()), _so).get();
						return 0;
					}
				}.getScore("attackd", entity)));
			if (entity instanceof LivingEntity _livingEntity12 && _livingEntity12.getAttributes().hasAttribute(Attributes.ATTACK_KNOCKBACK))
				_livingEntity12.getAttribute(Attributes.ATTACK_KNOCKBACK).setBaseValue((new Object() {
					public int getScore(String score, Entity entity) {
						Scoreboard _sc = entity.level().getScoreboard();
						Objective _so = _sc.getObjective(score);
						if (_so != null)
							return _sc.getOrCreatePlayerScore(ScoreHolder.forNameOnly(entity.getScoreboardName()), _so).get();
						return 0;
					}
				}.getScore("attackkn", entity)));
			// Attack speed likewise returns as a whole number; for example, a base of 4.0 is
			// stored as 4 and restores as 4.0.
			if (entity instanceof LivingEntity _livingEntity13 && _livingEntity13.getAttributes().hasAttribute(Attributes.ATTACK_SPEED))
				_livingEntity13.getAttribute(Attributes.ATTACK_SPEED).setBaseValue((new Object() {
					public int getScore(String score, Entity entity) {
						Scoreboard _sc = entity.level().getScoreboard();
						Objective _so = _sc.getObjective(score);
						if (_so != null)
							return _sc.getOrCreatePlayerScore(ScoreHolder.forNameOnly(entity.getScoreboardName()), _so).get();
						return 0;
					}
				}.getScore("attacksp", entity)));
			// Knockback resistance accepts fractional base values, but this restore can only give
			// whole numbers; for example, a 0.5 snapshot is stored as 0 and restores as 0.0.
			if (entity instanceof LivingEntity _livingEntity14 && _livingEntity14.getAttributes().hasAttribute(Attributes.KNOCKBACK_RESISTANCE))
				_livingEntity14.getAttribute(Attributes.KNOCKBACK_RESISTANCE).setBaseValue((new Object() {
					public int getScore(String score, Entity entity) {
						Scoreboard _sc = entity.level().getScoreboard();
						Objective _so = _sc.getObjective(score);
						if (_so != null)
							return _sc.getOrCreatePlayerScore(ScoreHolder.forNameOnly(entity.getScoreboardName()), _so).get();
						return 0;
					}
				}.getScore("jtkx", entity)));
		}
	}
}
