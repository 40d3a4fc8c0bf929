/*
 * Strips a fixed list of twelve harmful status effects from an entity on every tick once its
 * "xiuwei" value reaches 6. The value can come from the scoreboard objective of that name or from
 * a double of that name in the entity's persistent data. The tick handler and the public entry
 * both lead into one private method, which tests the two sources in turn. Either source at 6 or
 * more is enough on its own. Entities that are not living can pass the tests, but nothing is
 * removed from them.
 */
package net.zennerel.easyxian.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.ReadOnlyScoreInfo;
import net.minecraft.world.scores.ScoreHolder;
import net.minecraft.world.scores.Scoreboard;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

/**
 * The annotation registers the class with the event bus, so the static handler below gets events
 * without any manual registration.
 */
@EventBusSubscriber
public class Xiuxian7Procedure {
	@SubscribeEvent
	public static void onEntityTick(EntityTickEvent.Pre event) {
		// This runs for every ticking entity, so the whole check is repeated each tick for each
		// entity.
		execute(event, event.getEntity());
	}

	/**
	 * Lets callers outside the event system run the same check without an event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity returns early, before any scoreboard or persistent data is touched.
		if (entity == null)
			return;
		// Scoreboard value of the objective, 0 when the objective or the entry does not exist
		if ((new Object() {
			// Read without creating an entry, so ticking entities do not grow the objective's
			// score list; a holder with no entry counts as 0.
			public int getScore(String score, Entity sourceentity) {
				Scoreboard _sc = sourceentity.level().getScoreboard();
				// This is null when no objective named "xiuwei" exists, and the next line then
				// skips the lookup, giving 0.
				Objective _so = _sc.getObjective(score);
				// The entry is looked up by the entity's scoreboard name wrapped as a name-only
				// holder.
				ReadOnlyScoreInfo _si = _so == null ? null : _sc.getPlayerScoreInfo(ScoreHolder.forNameOnly(sourceentity.getScoreboardName()), _so);
				// Example: an entry of 6 returns 6 and passes the >= 6 test, while 5 returns 5 and
				// fails it, so no effects are touched.
				if (_si != null)
					return _si.value();
				return 0;
			}
		}.getScore("xiuwei", entity)) >= 6) {
			// The hasEffect guard skips the removal call when the effect is absent.
			if (entity instanceof LivingEntity _livingEntity18 && _livingEntity18.hasEffect(MobEffects.BAD_OMEN))
				_livingEntity18.removeEffect(MobEffects.BAD_OMEN);
			// Each check stands alone, so any mix of the listed effects that are present is
			// cleared in a single tick.
			if (entity instanceof LivingEntity _livingEntity19 && _livingEntity19.hasEffect(MobEffects.BLINDNESS))
				_livingEntity19.removeEffect(MobEffects.BLINDNESS);
			if (entity instanceof LivingEntity _livingEntity20 && _livingEntity20.hasEffect(MobEffects.DARKNESS))
				_livingEntity20.removeEffect(MobEffects.DARKNESS);
			if (entity instanceof LivingEntity _livingEntity21 && _livingEntity21.hasEffect(MobEffects.HUNGER))
				_livingEntity21.removeEffect(MobEffects.HUNGER);
			if (entity instanceof LivingEntity _livingEntity22 && _livingEntity22.hasEffect(MobEffects.LEVITATION))
				_livingEntity22.removeEffect(MobEffects.LEVITATION);
			if (entity instanceof LivingEntity _livingEntity23 && _livingEntity23.hasEffect(MobEffects.DIG_SLOWDOWN))
				_livingEntity23.removeEffect(MobEffects.DIG_SLOWDOWN);
			if (entity instanceof LivingEntity _livingEntity24 && _livingEntity24.hasEffect(MobEffects.CONFUSION))
				_livingEntity24.removeEffect(MobEffects.CONFUSION);
			if (entity instanceof LivingEntity _livingEntity25 && _livingEntity25.hasEffect(MobEffects.POISON))
				_livingEntity25.removeEffect(MobEffects.POISON);
			if (entity instanceof LivingEntity _livingEntity26 && _livingEntity26.hasEffect(MobEffects.MOVEMENT_SLOWDOWN))
				_livingEntity26.removeEffect(MobEffects.MOVEMENT_SLOWDOWN);
			if (entity instanceof LivingEntity _livingEntity27 && _livingEntity27.hasEffect(MobEffects.UNLUCK))
				_livingEntity27.removeEffect(MobEffects.UNLUCK);
			if (entity instanceof LivingEntity _livingEntity28 && _livingEntity28.hasEffect(MobEffects.WEAKNESS))
				_livingEntity28.removeEffect(MobEffects.WEAKNESS);
			// WITHER is the last of the twelve effects, and the persistent-data block below
			// repeats the same list in the same order.
			if (entity instanceof LivingEntity _livingEntity29 && _livingEntity29.hasEffect(MobEffects.WITHER))
				_livingEntity29.removeEffect(MobEffects.WITHER);
		}
		// Same cleansing when the value is kept in persistent data instead
		if (entity.getPersistentData().getDouble("xiuwei") >= 6.0) {
			// A missing key reads as 0.0, so entities without the tag never get here. If the
			// scoreboard block has already run this tick, these checks find the effects gone and
			// remove nothing.
			if (entity instanceof LivingEntity _livingEntity32 && _livingEntity32.hasEffect(MobEffects.BAD_OMEN))
				_livingEntity32.removeEffect(MobEffects.BAD_OMEN);
			if (entity instanceof LivingEntity _livingEntity33 && _livingEntity33.hasEffect(MobEffects.BLINDNESS))
				_livingEntity33.removeEffect(MobEffects.BLINDNESS);
			if (entity instanceof LivingEntity _livingEntity34 && _livingEntity34.hasEffect(MobEffects.DARKNESS))
				_livingEntity34.removeEffect(MobEffects.DARKNESS);
			if (entity instanceof LivingEntity _livingEntity35 && _livingEntity35.hasEffect(MobEffects.HUNGER))
				_livingEntity35.removeEffect(MobEffects.HUNGER);
			if (entity instanceof LivingEntity _livingEntity36 && _livingEntity36.hasEffect(MobEffects.LEVITATION))
				_livingEntity36.removeEffect(MobEffects.LEVITATION);
			if (entity instanceof LivingEntity _livingEntity37 && _livingEntity37.hasEffect(MobEffects.DIG_SLOWDOWN))
				_livingEntity37.removeEffect(MobEffects.DIG_SLOWDOWN);
			if (entity instanceof LivingEntity _livingEntity38 && _livingEntity38.hasEffect(MobEffects.CONFUSION))
				_livingEntity38.removeEffect(MobEffects.CONFUSION);
			if (entity instanceof LivingEntity _livingEntity39 && _livingEntity39.hasEffect(MobEffects.POISON))
				_livingEntity39.removeEffect(MobEffects.POISON);
			if (entity instanceof LivingEntity _livingEntity40 && _livingEntity40.hasEffect(MobEffects.MOVEMENT_SLOWDOWN))
				_livingEntity40.removeEffect(MobEffects.MOVEMENT_SLOWDOWN);
			if (entity instanceof LivingEntity _livingEntity41 && _livingEntity41.hasEffect(MobEffects.UNLUCK))
				_livingEntity41.removeEffect(MobEffects.UNLUCK);
			if (entity instanceof LivingEntity _livingEntity42 && _livingEntity42.hasEffect(MobEffects.WEAKNESS))
				_livingEntity42.removeEffect(MobEffects.WEAKNESS);
			// Unlike the integer score, fractional values matter here: 5.9 fails the test and 6.0
			// passes it.
			if (entity instanceof LivingEntity _livingEntity43 && _livingEntity43.hasEffect(MobEffects.WITHER))
				_livingEntity43.removeEffect(MobEffects.WITHER);
		}
	}
}
