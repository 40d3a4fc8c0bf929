/*
 * Takes a one-time snapshot of a player's base attribute values into scoreboard objectives on
 * login. Both the login handler and the public overload lead into the private execute. That method
 * reads the entity's "cs" score and, unless it is 9, writes seven truncated base values, each into
 * its own dummy objective, then sets "cs" to 9. Scores are keyed by the entity's scoreboard name
 * on the level's scoreboard, so they persist with the world and other code can read them back by
 * objective name.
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
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

@EventBusSubscriber
public class CsProcedure{
	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		execute(event,event.getEntity());
	}

	/**
	 * Entry point for callers that have no event; it behaves the same as the login path.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	// Stores the entity's base attribute values in scoreboards once; a "cs" score of 9 marks them as stored.
	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity is ignored, so no objective is created for it.
		if (entity == null)
			return;
		// The helper only reads: when the "cs" objective does not exist yet it returns 0 rather
		// than creating it, so a first login always takes the storing branch.
		if (new Object() {
			public int getScore(String score, Entity _ent) {
				Scoreboard _sc = _ent.level().getScoreboard();
				Objective _so = _sc.getObjective(score);
				if (_so != null)
					return _sc.getOrCreatePlayerScore(ScoreHolder.forNameOnly(_ent.getScoreboardName()), _so).get();
				return 0;
			}
		}.getScore("cs", entity) != 9) {
			{
				Entity _ent = entity;
				Scoreboard _sc = _ent.level().getScoreboard();
				Objective _so = _sc.getObjective("csmaxhealth");
				// Each objective is created on first use with dummy criteria, integer rendering
				// and an auto-updating display, so later calls reuse it and only overwrite this
				// entity's score.
				if (_so == null)
					_so = _sc.addObjective("csmaxhealth", ObjectiveCriteria.DUMMY, Component.literal("csmaxhealth"), ObjectiveCriteria.RenderType.INTEGER, true, null);
				// getBaseValue ignores modifiers from equipment or effects, and the int cast
				// truncates toward zero; entities without the attribute store 0. For a player, the
				// base max health of 20.0 stores 20.
				_sc.getOrCreatePlayerScore(ScoreHolder.forNameOnly(_ent.getScoreboardName()), _so).set((int) (entity instanceof LivingEntity living && living.getAttributes().hasAttribute(Attributes.MAX_HEALTH) ? living.getAttribute(Attributes.MAX_HEALTH).getBaseValue() : 0));
			}
			{
				Entity _ent = entity;
				Scoreboard _sc = _ent.level().getScoreboard();
				Objective _so = _sc.getObjective("csarmor");
				if (_so == null)
					_so = _sc.addObjective("csarmor", ObjectiveCriteria.DUMMY, Component.literal("csarmor"), ObjectiveCriteria.RenderType.INTEGER, true, null);
				_sc.getOrCreatePlayerScore(ScoreHolder.forNameOnly(_ent.getScoreboardName()), _so).set((int) (entity instanceof LivingEntity living && living.getAttributes().hasAttribute(Attributes.ARMOR) ? living.getAttribute(Attributes.ARMOR).getBaseValue() : 0));
			}
			{
				Entity _ent = entity;
				Scoreboard _sc = _ent.level().getScoreboard();
				Objective _so = _sc.getObjective("csarmort");
				if (_so == null)
					_so = _sc.addObjective("csarmort", ObjectiveCriteria.DUMMY, Component.literal("csarmort"), ObjectiveCriteria.RenderType.INTEGER, true, null);
				_sc.getOrCreatePlayerScore(ScoreHolder.forNameOnly(_ent.getScoreboardName()), _so).set((int) (entity instanceof LivingEntity living && living.getAttributes().hasAttribute(Attributes.ARMOR_TOUGHNESS) ? living.getAttribute(Attributes.ARMOR_TOUGHNESS).getBaseValue() : 0));
			}
			{
				Entity _ent = entity;
				Scoreboard _sc = _ent.level().getScoreboard();
				Objective _so = _sc.getObjective("csattackd");
				if (_so == null)
					_so = _sc.addObjective("csattackd", ObjectiveCriteria.DUMMY, Component.literal("csattackd"), ObjectiveCriteria.RenderType.INTEGER, true, null);
				_sc.getOrCreatePlayerScore(ScoreHolder.forNameOnly(_ent.getScoreboardName()), _so).set((int) (entity instanceof LivingEntity living && living.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE) ? living.getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue() : 0));
			}
			{
				Entity _ent = entity;
				Scoreboard _sc = _ent.level().getScoreboard();
				Objective _so = _sc.getObjective("csattackkn");
				if (_so == null)
					_so = _sc.addObjective("csattackkn", ObjectiveCriteria.DUMMY, Component.literal("csattackkn"), ObjectiveCriteria.RenderType.INTEGER, true, null);
				_sc.getOrCreatePlayerScore(ScoreHolder.forNameOnly(_ent.getScoreboardName()), _so).set((int) (entity instanceof LivingEntity living && living.getAttributes().hasAttribute(Attributes.ATTACK_KNOCKBACK) ? living.getAttribute(Attributes.ATTACK_KNOCKBACK).getBaseValue() : 0));
			}
			{
				Entity _ent = entity;
				Scoreboard _sc = _ent.level().getScoreboard();
				Objective _so = _sc.getObjective("csattacksp");
				if (_so == null)
					_so = _sc.addObjective("csattacksp", ObjectiveCriteria.DUMMY, Component.literal("csattacksp"), ObjectiveCriteria.RenderType.INTEGER, true, null);
				// Truncation matters for fractional bases: a base of 4.0 stores 4, but a base of
				// 0.6 would store 0.
				_sc.getOrCreatePlayerScore(ScoreHolder.forNameOnly(_ent.getScoreboardName()), _so).set((int) (entity instanceof LivingEntity living && living.getAttributes().hasAttribute(Attributes.ATTACK_SPEED) ? living.getAttribute(Attributes.ATTACK_SPEED).getBaseValue() : 0));
			}
			{
				Entity _ent = entity;
				Scoreboard _sc = _ent.level().getScoreboard();
				Objective _so = _sc.getObjective("csjtkx");
				if (_so == null)
					_so = _sc.addObjective("csjtkx", ObjectiveCriteria.DUMMY, Component.literal("csjtkx"), ObjectiveCriteria.RenderType.INTEGER, true, null);
				// Knockback resistance ranges from 0 to 1, so any base below 1 is stored as 0.
				_sc.getOrCreatePlayerScore(ScoreHolder.forNameOnly(_ent.getScoreboardName()), _so).set((int) (entity instanceof LivingEntity living && living.getAttributes().hasAttribute(Attributes.KNOCKBACK_RESISTANCE) ? living.getAttribute(Attributes.KNOCKBACK_RESISTANCE).getBaseValue() : 0));
			}
			{
				Entity _ent = entity;
				Scoreboard _sc = _ent.level().getScoreboard();
				Objective _so = _sc.getObjective("cs");
				if (_so == null)
					_so = _sc.addObjective("cs", ObjectiveCriteria.DUMMY, Component.literal("cs"), ObjectiveCriteria.RenderType.INTEGER, true, null);
				// The marker is written after every value, so it appears only once all seven
				// scores exist. Until it reads 9, each login overwrites the snapshot with the
				// current base values.
				_sc.getOrCreatePlayerScore(ScoreHolder.forNameOnly(_ent.getScoreboardName()), _so).set(9);
			}
		}
	}

}
