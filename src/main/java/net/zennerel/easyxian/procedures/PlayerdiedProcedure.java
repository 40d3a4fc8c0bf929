/*
 * When a player dies and the KEEPXIAN game rule is off, resets seven per-player scoreboard stats
 * to baseline values held in matching objectives whose names carry a "cs" prefix. Each stat is
 * handled by the same block of code: the target objective is fetched and created if absent as a
 * dummy integer objective, then the player's score in it is overwritten with the player's score
 * from the cs objective. If that cs objective does not exist, the player's score in the target
 * objective becomes 0. Scores are keyed by the player's scoreboard name.
 */
package net.zennerel.easyxian.procedures;

import javax.annotation.Nullable;

import net.zennerel.easyxian.init.EasyXianModGameRules;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.ScoreHolder;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

@EventBusSubscriber
public class PlayerdiedProcedure {
	/**
	 * Runs for every living entity's death; execute drops any entity that is not a player.
	 */
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event.getEntity() != null) {
			execute(event, event.getEntity().level(), event.getEntity());
		}
	}

	/**
	 * Lets other code apply the reset directly, with any level and entity, without a death event.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Both conditions gate the whole reset: deaths of non-player entities change nothing, and
		// when KEEPXIAN is true the player's stats stay as they were at death.
		if (entity instanceof Player && !world.getLevelData().getGameRules().getBoolean(EasyXianModGameRules.KEEPXIAN)) {
			Entity _ent = entity;
			Scoreboard _sc = _ent.level().getScoreboard();
			// The target objective is created on demand, so the reset still works on a world where
			// the stat was never set up.
			Objective _so = _sc.getObjective("maxhealth");
			if (_so == null) {
				_so = _sc.addObjective("maxhealth", ObjectiveCriteria.DUMMY, Component.literal("maxhealth"), ObjectiveCriteria.RenderType.INTEGER, true, null);
			}
			// The anonymous getScore is evaluated as the argument before set runs, reading the
			// baseline for the same player. For example, a player with csmaxhealth 20 and
			// maxhealth 35 comes back with maxhealth 20.
			_sc.getOrCreatePlayerScore(ScoreHolder.forNameOnly(_ent.getScoreboardName()), _so).set(new Object() {
				public int getScore(String objective, Entity entity) {
					Scoreboard _sc = entity.level().getScoreboard();
					Objective _so = _sc.getObjective(objective);
					if (_so != null)
						return _sc.getOrCreatePlayerScore(ScoreHolder.forNameOnly(entity.getScoreboardName()), _so).get();
					// When the cs objective is absent, the target score is written as 0 rather
					// than being left unchanged.
					return 0;
				}
			}.getScore("csmaxhealth", entity));
			// Same pattern for armor, restored from csarmor.
			Entity _ent2 = entity;
			Scoreboard _sc2 = _ent2.level().getScoreboard();
			Objective _so2 = _sc2.getObjective("armor");
			if (_so2 == null) {
				_so2 = _sc2.addObjective("armor", ObjectiveCriteria.DUMMY, Component.literal("armor"), ObjectiveCriteria.RenderType.INTEGER, true, null);
			}
			_sc2.getOrCreatePlayerScore(ScoreHolder.forNameOnly(_ent2.getScoreboardName()), _so2).set(new Object() {
				public int getScore(String objective, Entity entity) {
					Scoreboard _sc = entity.level().getScoreboard();
					Objective _so = _sc.getObjective(objective);
					if (_so != null)
						return _sc.getOrCreatePlayerScore(ScoreHolder.forNameOnly(entity.getScoreboardName()), _so).get();
					return 0;
				}
			}.getScore("csarmor", entity));
			// armort is restored from csarmort.
			Entity _ent3 = entity;
			Scoreboard _sc3 = _ent3.level().getScoreboard();
			Objective _so3 = _sc3.getObjective("armort");
			if (_so3 == null) {
				_so3 = _sc3.addObjective("armort", ObjectiveCriteria.DUMMY, Component.literal("armort"), ObjectiveCriteria.RenderType.INTEGER, true, null);
			}
			_sc3.getOrCreatePlayerScore(ScoreHolder.forNameOnly(_ent3.getScoreboardName()), _so3).set(new Object() {
				public int getScore(String objective, Entity entity) {
					Scoreboard _sc = entity.level().getScoreboard();
					Objective _so = _sc.getObjective(objective);
					if (_so != null)
						return _sc.getOrCreatePlayerScore(ScoreHolder.forNameOnly(entity.getScoreboardName()), _so).get();
					return 0;
				}
			}.getScore("csarmort", entity));
			// attackd is restored from csattackd.
			Entity _ent4 = entity;
			Scoreboard _sc4 = _ent4.level().getScoreboard();
			Objective _so4 = _sc4.getObjective("attackd");
			if (_so4 == null) {
				_so4 = _sc4.addObjective("attackd", ObjectiveCriteria.DUMMY, Component.literal("attackd"), ObjectiveCriteria.RenderType.INTEGER, true, null);
			}
			_sc4.getOrCreatePlayerScore(ScoreHolder.forNameOnly(_ent4.getScoreboardName()), _so4).set(new Object() {
				public int getScore(String objective, Entity entity) {
					Scoreboard _sc = entity.level().getScoreboard();
					Objective _so = _sc.getObjective(objective);
					if (_so != null)
						return _sc.getOrCreatePlayerScore(ScoreHolder.forNameOnly(entity.getScoreboardName()), _so).get();
					return 0;
				}
			}.getScore("csattackd", entity));
			// attackkn is restored from csattackkn.
			Entity _ent5 = entity;
			Scoreboard _sc5 = _ent5.level().getScoreboard();
			Objective _so5 = _sc5.getObjective("attackkn");
			if (_so5 == null) {
				_so5 = _sc5.addObjective("attackkn", ObjectiveCriteria.DUMMY, Component.literal("attackkn"), ObjectiveCriteria.RenderType.INTEGER, true, null);
			}
			_sc5.getOrCreatePlayerScore(ScoreHolder.forNameOnly(_ent5.getScoreboardName()), _so5).set(new Object() {
				public int getScore(String objective, Entity entity) {
					Scoreboard _sc = entity.level().getScoreboard();
					Objective _so = _sc.getObjective(objective);
					if (_so != null)
						return _sc.getOrCreatePlayerScore(ScoreHolder.forNameOnly(entity.getScoreboardName()), _so).get();
					return 0;
				}
			}.getScore("csattackkn", entity));
			// attacksp is restored from csattacksp.
			Entity _ent6 = entity;
			Scoreboard _sc6 = _ent6.level().getScoreboard();
			Objective _so6 = _sc6.getObjective("attacksp");
			if (_so6 == null) {
				_so6 = _sc6.addObjective("attacksp", ObjectiveCriteria.DUMMY, Component.literal("attacksp"), ObjectiveCriteria.RenderType.INTEGER, true, null);
			}
			_sc6.getOrCreatePlayerScore(ScoreHolder.forNameOnly(_ent6.getScoreboardName()), _so6).set(new Object() {
				public int getScore(String objective, Entity entity) {
					Scoreboard _sc = entity.level().getScoreboard();
					Objective _so = _sc.getObjective(objective);
					if (_so != null)
						return _sc.getOrCreatePlayerScore(ScoreHolder.forNameOnly(entity.getScoreboardName()), _so).get();
					return 0;
				}
			}.getScore("csattacksp", entity));
			// Last of the seven blocks: jtkx is restored from csjtkx. Each block fetches the
			// scoreboard again and repeats the create-if-missing step, so a new stat needs one
			// more block naming both the target and its cs objective.
			Entity _ent7 = entity;
			Scoreboard _sc7 = _ent7.level().getScoreboard();
			Objective _so7 = _sc7.getObjective("jtkx");
			if (_so7 == null) {
				_so7 = _sc7.addObjective("jtkx", ObjectiveCriteria.DUMMY, Component.literal("jtkx"), ObjectiveCriteria.RenderType.INTEGER, true, null);
			}
			_sc7.getOrCreatePlayerScore(ScoreHolder.forNameOnly(_ent7.getScoreboardName()), _so7).set(new Object() {
				public int getScore(String objective, Entity entity) {
					Scoreboard _sc = entity.level().getScoreboard();
					Objective _so = _sc.getObjective(objective);
					if (_so != null)
						return _sc.getOrCreatePlayerScore(ScoreHolder.forNameOnly(entity.getScoreboardName()), _so).get();
					return 0;
				}
			}.getScore("csjtkx", entity));
		}
	}
}
