/*
 * Grants timed potion effects and environmental protections to any entity according to the number
 * stored under "xiuwei" in its persistent data, checked on every entity tick. Tiers 1 to 8 are
 * matched exactly and 9 or more share one branch, so at most one tier block runs per tick. Higher
 * tiers raise the amplifiers and, from tier 5, also cancel fall, fire and freezing and add aquatic
 * effects in water or rain. Effect changes are made only on the server, but the fall, fire and
 * freeze resets run on whichever side ticks the entity.
 */
package net.zennerel.easyxian.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

@EventBusSubscriber
public class Monsterxian6Procedure {
	/**
	 * Fires for every entity on every tick, on both logical sides; each effect call below filters
	 * itself to the server.
	 */
	@SubscribeEvent
	public static void onEntityTick(EntityTickEvent.Pre event) {
		execute(event, event.getEntity());
	}

	/**
	 * Lets other code apply the same tier logic directly, without an event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		// Guards against a null entity before its persistent data is read.
		if (entity == null)
			return;
		// A missing key reads as 0, so an entity never given a value falls through every branch.
		// Comparisons are exact: 2.5 matches no tier, while 9 and above all take the last branch.
		if (entity.getPersistentData().getDouble("xiuwei") == 1) {
			// The isClientSide check keeps addEffect on the server. The amplifier is zero-based,
			// so 0 is Strength I. The 100-tick duration (5 seconds at 20 ticks per second) is
			// renewed on every tick while the tier holds, so the buff stays on and lapses about
			// five seconds after the value changes.
			if (entity instanceof LivingEntity _livingEntity4 && !_livingEntity4.level().isClientSide())
				_livingEntity4.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 100, 0));
		}
		if (entity.getPersistentData().getDouble("xiuwei") == 2) {
			if (entity instanceof LivingEntity _livingEntity14 && !_livingEntity14.level().isClientSide())
				_livingEntity14.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 100, 1));
		}
		// Tier 3 adds Haste and Resistance, and every amplifier of 2 here means level III.
		if (entity.getPersistentData().getDouble("xiuwei") == 3) {
			if (entity instanceof LivingEntity _livingEntity19 && !_livingEntity19.level().isClientSide())
				_livingEntity19.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 100, 2));
			if (entity instanceof LivingEntity _livingEntity24 && !_livingEntity24.level().isClientSide())
				_livingEntity24.addEffect(new MobEffectInstance(MobEffects.DIG_SPEED, 100, 2));
			if (entity instanceof LivingEntity _livingEntity29 && !_livingEntity29.level().isClientSide())
				_livingEntity29.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 100, 2));
		}
		// Strength and Haste rise to IV, while Resistance stays at amplifier 2 as in tier 3.
		if (entity.getPersistentData().getDouble("xiuwei") == 4) {
			if (entity instanceof LivingEntity _livingEntity34 && !_livingEntity34.level().isClientSide())
				_livingEntity34.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 100, 3));
			if (entity instanceof LivingEntity _livingEntity39 && !_livingEntity39.level().isClientSide())
				_livingEntity39.addEffect(new MobEffectInstance(MobEffects.DIG_SPEED, 100, 3));
			if (entity instanceof LivingEntity _livingEntity44 && !_livingEntity44.level().isClientSide())
				_livingEntity44.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 100, 2));
		}
		// From tier 5 on, fall distance is zeroed on every tick on both sides, so the height
		// fallen never builds up enough to cause landing damage.
		if (entity.getPersistentData().getDouble("xiuwei") == 5) {
			entity.fallDistance = 0;
			if (entity instanceof LivingEntity _livingEntity52 && !_livingEntity52.level().isClientSide())
				_livingEntity52.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 100, 4));
			if (entity instanceof LivingEntity _livingEntity57 && !_livingEntity57.level().isClientSide())
				_livingEntity57.addEffect(new MobEffectInstance(MobEffects.DIG_SPEED, 100, 4));
			if (entity instanceof LivingEntity _livingEntity62 && !_livingEntity62.level().isClientSide())
				_livingEntity62.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 100, 2));
			// Fire is put out on every tick it appears. Fire Resistance lasts 200 ticks, twice the
			// other effects, so the entity stays covered for ten seconds after the last time it
			// burned.
			if (entity.isOnFire()) {
				entity.clearFire();
				if (entity instanceof LivingEntity _livingEntity69 && !_livingEntity69.level().isClientSide())
					_livingEntity69.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 200, 0));
			}
			// Any build-up of freezing is cleared back to zero as soon as it is positive.
			if (entity.getTicksFrozen() >= 1) {
				entity.setTicksFrozen(0);
			}
			// True in water, in rain or in a bubble column; the three aquatic effects are topped
			// up only there and run out 100 ticks after the entity leaves.
			if (entity.isInWaterRainOrBubble()) {
				if (entity instanceof LivingEntity _livingEntity76 && !_livingEntity76.level().isClientSide())
					_livingEntity76.addEffect(new MobEffectInstance(MobEffects.WATER_BREATHING, 100, 2));
				if (entity instanceof LivingEntity _livingEntity81 && !_livingEntity81.level().isClientSide())
					_livingEntity81.addEffect(new MobEffectInstance(MobEffects.CONDUIT_POWER, 100, 2));
				if (entity instanceof LivingEntity _livingEntity86 && !_livingEntity86.level().isClientSide())
					_livingEntity86.addEffect(new MobEffectInstance(MobEffects.DOLPHINS_GRACE, 100, 2));
			}
		}
		// Same layout as tier 5, with Strength, Haste and the aquatic effects at amplifier 5 and
		// Resistance at 3.
		if (entity.getPersistentData().getDouble("xiuwei") == 6) {
			entity.fallDistance = 0;
			if (entity instanceof LivingEntity _livingEntity94 && !_livingEntity94.level().isClientSide())
				_livingEntity94.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 100, 5));
			if (entity instanceof LivingEntity _livingEntity99 && !_livingEntity99.level().isClientSide())
				_livingEntity99.addEffect(new MobEffectInstance(MobEffects.DIG_SPEED, 100, 5));
			if (entity instanceof LivingEntity _livingEntity104 && !_livingEntity104.level().isClientSide())
				_livingEntity104.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 100, 3));
			if (entity.isOnFire()) {
				entity.clearFire();
				if (entity instanceof LivingEntity _livingEntity111 && !_livingEntity111.level().isClientSide())
					_livingEntity111.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 200, 0));
			}
			if (entity.getTicksFrozen() >= 1) {
				entity.setTicksFrozen(0);
			}
			if (entity.isInWaterRainOrBubble()) {
				if (entity instanceof LivingEntity _livingEntity118 && !_livingEntity118.level().isClientSide())
					_livingEntity118.addEffect(new MobEffectInstance(MobEffects.WATER_BREATHING, 100, 5));
				if (entity instanceof LivingEntity _livingEntity123 && !_livingEntity123.level().isClientSide())
					_livingEntity123.addEffect(new MobEffectInstance(MobEffects.CONDUIT_POWER, 100, 5));
				if (entity instanceof LivingEntity _livingEntity128 && !_livingEntity128.level().isClientSide())
					_livingEntity128.addEffect(new MobEffectInstance(MobEffects.DOLPHINS_GRACE, 100, 5));
			}
		}
		// Strength, Haste and the aquatic amplifiers skip from 5 to 7; Resistance stays at 3.
		if (entity.getPersistentData().getDouble("xiuwei") == 7) {
			entity.fallDistance = 0;
			if (entity instanceof LivingEntity _livingEntity136 && !_livingEntity136.level().isClientSide())
				_livingEntity136.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 100, 7));
			if (entity instanceof LivingEntity _livingEntity141 && !_livingEntity141.level().isClientSide())
				_livingEntity141.addEffect(new MobEffectInstance(MobEffects.DIG_SPEED, 100, 7));
			if (entity instanceof LivingEntity _livingEntity146 && !_livingEntity146.level().isClientSide())
				_livingEntity146.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 100, 3));
			if (entity.isOnFire()) {
				entity.clearFire();
				if (entity instanceof LivingEntity _livingEntity153 && !_livingEntity153.level().isClientSide())
					_livingEntity153.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 200, 0));
			}
			if (entity.getTicksFrozen() >= 1) {
				entity.setTicksFrozen(0);
			}
			if (entity.isInWaterRainOrBubble()) {
				if (entity instanceof LivingEntity _livingEntity160 && !_livingEntity160.level().isClientSide())
					_livingEntity160.addEffect(new MobEffectInstance(MobEffects.WATER_BREATHING, 100, 7));
				if (entity instanceof LivingEntity _livingEntity165 && !_livingEntity165.level().isClientSide())
					_livingEntity165.addEffect(new MobEffectInstance(MobEffects.CONDUIT_POWER, 100, 7));
				if (entity instanceof LivingEntity _livingEntity170 && !_livingEntity170.level().isClientSide())
					_livingEntity170.addEffect(new MobEffectInstance(MobEffects.DOLPHINS_GRACE, 100, 7));
			}
		}
		// Every amplifier, Resistance included, becomes 9, which is level X.
		if (entity.getPersistentData().getDouble("xiuwei") == 8) {
			entity.fallDistance = 0;
			if (entity instanceof LivingEntity _livingEntity178 && !_livingEntity178.level().isClientSide())
				_livingEntity178.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 100, 9));
			if (entity instanceof LivingEntity _livingEntity183 && !_livingEntity183.level().isClientSide())
				_livingEntity183.addEffect(new MobEffectInstance(MobEffects.DIG_SPEED, 100, 9));
			if (entity instanceof LivingEntity _livingEntity188 && !_livingEntity188.level().isClientSide())
				_livingEntity188.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 100, 9));
			if (entity.isOnFire()) {
				entity.clearFire();
				if (entity instanceof LivingEntity _livingEntity195 && !_livingEntity195.level().isClientSide())
					_livingEntity195.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 200, 0));
			}
			if (entity.getTicksFrozen() >= 1) {
				entity.setTicksFrozen(0);
			}
			if (entity.isInWaterRainOrBubble()) {
				if (entity instanceof LivingEntity _livingEntity202 && !_livingEntity202.level().isClientSide())
					_livingEntity202.addEffect(new MobEffectInstance(MobEffects.WATER_BREATHING, 100, 9));
				if (entity instanceof LivingEntity _livingEntity207 && !_livingEntity207.level().isClientSide())
					_livingEntity207.addEffect(new MobEffectInstance(MobEffects.CONDUIT_POWER, 100, 9));
				if (entity instanceof LivingEntity _livingEntity212 && !_livingEntity212.level().isClientSide())
					_livingEntity212.addEffect(new MobEffectInstance(MobEffects.DOLPHINS_GRACE, 100, 9));
			}
		}
		// Uses >= rather than ==, so 9, 9.5, 20 and any larger value all land here. Strength,
		// Haste and Resistance get amplifier 254, while the aquatic effects stay at 9 as in tier
		// 8.
		if (entity.getPersistentData().getDouble("xiuwei") >= 9) {
			entity.fallDistance = 0;
			if (entity instanceof LivingEntity _livingEntity220 && !_livingEntity220.level().isClientSide())
				_livingEntity220.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 100, 254));
			if (entity instanceof LivingEntity _livingEntity225 && !_livingEntity225.level().isClientSide())
				_livingEntity225.addEffect(new MobEffectInstance(MobEffects.DIG_SPEED, 100, 254));
			if (entity instanceof LivingEntity _livingEntity230 && !_livingEntity230.level().isClientSide())
				_livingEntity230.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 100, 254));
			if (entity.isOnFire()) {
				entity.clearFire();
				if (entity instanceof LivingEntity _livingEntity237 && !_livingEntity237.level().isClientSide())
					_livingEntity237.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 200, 0));
			}
			if (entity.getTicksFrozen() >= 1) {
				entity.setTicksFrozen(0);
			}
			if (entity.isInWaterRainOrBubble()) {
				if (entity instanceof LivingEntity _livingEntity244 && !_livingEntity244.level().isClientSide())
					_livingEntity244.addEffect(new MobEffectInstance(MobEffects.WATER_BREATHING, 100, 9));
				if (entity instanceof LivingEntity _livingEntity249 && !_livingEntity249.level().isClientSide())
					_livingEntity249.addEffect(new MobEffectInstance(MobEffects.CONDUIT_POWER, 100, 9));
				if (entity instanceof LivingEntity _livingEntity254 && !_livingEntity254.level().isClientSide())
					_livingEntity254.addEffect(new MobEffectInstance(MobEffects.DOLPHINS_GRACE, 100, 9));
			}
		}
	}
}
