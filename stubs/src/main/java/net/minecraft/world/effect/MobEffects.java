// Stand-in for Minecraft 1.21.1 (not the game): the effects the mod gives and removes.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public class MobEffects {
	/**
	 * These holders wrap effects outside any registry, so Holder.is always answers false here,
	 * while the game's registered effect holders match their own key.
	 */
	public static final Holder<MobEffect> MOVEMENT_SLOWDOWN = Holder.direct(new MobEffect("slowness"));
	public static final Holder<MobEffect> DIG_SPEED = Holder.direct(new MobEffect("haste"));
	public static final Holder<MobEffect> DIG_SLOWDOWN = Holder.direct(new MobEffect("mining_fatigue"));
	public static final Holder<MobEffect> DAMAGE_BOOST = Holder.direct(new MobEffect("strength"));
	public static final Holder<MobEffect> CONFUSION = Holder.direct(new MobEffect("nausea"));
	public static final Holder<MobEffect> DAMAGE_RESISTANCE = Holder.direct(new MobEffect("resistance"));
	public static final Holder<MobEffect> FIRE_RESISTANCE = Holder.direct(new MobEffect("fire_resistance"));
	public static final Holder<MobEffect> WATER_BREATHING = Holder.direct(new MobEffect("water_breathing"));
	public static final Holder<MobEffect> BLINDNESS = Holder.direct(new MobEffect("blindness"));
	public static final Holder<MobEffect> HUNGER = Holder.direct(new MobEffect("hunger"));
	public static final Holder<MobEffect> WEAKNESS = Holder.direct(new MobEffect("weakness"));
	public static final Holder<MobEffect> POISON = Holder.direct(new MobEffect("poison"));
	public static final Holder<MobEffect> WITHER = Holder.direct(new MobEffect("wither"));
	public static final Holder<MobEffect> LEVITATION = Holder.direct(new MobEffect("levitation"));
	public static final Holder<MobEffect> UNLUCK = Holder.direct(new MobEffect("unluck"));
	public static final Holder<MobEffect> CONDUIT_POWER = Holder.direct(new MobEffect("conduit_power"));
	public static final Holder<MobEffect> DOLPHINS_GRACE = Holder.direct(new MobEffect("dolphins_grace"));
	public static final Holder<MobEffect> BAD_OMEN = Holder.direct(new MobEffect("bad_omen"));
	public static final Holder<MobEffect> DARKNESS = Holder.direct(new MobEffect("darkness"));
}
