/*
 * Applies a one-time stat boost to any entity whose persistent data holds a tier number under the
 * key "xiuwei", and checks for it whenever an entity tick event fires. The tick handler and the
 * public one-argument entry both lead into one private method. That method returns at once when
 * the "pd" flag is already true. Otherwise it compares the tier against each of 1 through 8 and
 * against 9 or more. For the matching tier it appends a translated suffix to the entity's name,
 * adds fixed amounts to the base values of up to six attributes, sets "pd" and refills health.
 * Because "pd" is kept in the same persistent data, the shown code boosts each entity at most
 * once, and later ticks pass straight through.
 */
package net.zennerel.easyxian.procedures;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

/**
 * The annotation lets the event bus find and register the static handler below. The class holds no
 * fields, so all progress is kept in each entity's own persistent data.
 */
@EventBusSubscriber
public class MxiuxianProcedure {
	/**
	 * Runs before an entity ticks, so the "pd" test in the private method runs again on every such
	 * event. Keeping that test first means an entity that is already boosted costs one lookup per
	 * tick.
	 */
	@SubscribeEvent
	public static void onEntityTick(EntityTickEvent.Pre event) {
		// Hands the event and its ticking entity to the shared method, so both entry points run
		// the same steps.
		execute(event, event.getEntity());
	}

	/**
	 * Lets code outside the tick event apply the same one-time boost immediately instead of
	 * waiting for the next tick. It passes no event, and the result for the entity is the same as
	 * on the tick path.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * Does all the work for both entries. The ifs below are separate, not chained, and each
	 * rereads "xiuwei". At most one can match, because tiers 1 to 8 need an exact value and the
	 * last needs 9 or more. A missing key reads as 0, and 0, negative values and fractions such as
	 * 2.5 match none. In those cases "pd" stays false and the entity is checked again on the next
	 * call.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		// Guards the public entry, which accepts whatever entity its caller passes; without it the
		// persistent data lookup below would fail on null.
		if (entity == null)
			return;
		// A missing "pd" key reads as false, so an entity that has never been boosted enters. Once
		// any tier block sets the flag, every later call skips everything. This is what stops the
		// amounts being added again on each tick.
		if (!entity.getPersistentData().getBoolean("pd")) {
			// Tier 1. The test compares a double exactly, so only a stored value of exactly 1.0
			// enters.
			if (entity.getPersistentData().getDouble("xiuwei") == 1) {
				// The new name is the current display name string, a middle dot, then the text for
				// key translation.xian.lv2, stored as a literal. The translation is resolved at
				// this moment, so the stored name keeps that text. Each tier n uses key lv(n+1).
				entity.setCustomName(Component.literal((entity.getDisplayName().getString() + "·") + Component.translatable("translation.xian.lv2").getString()));
				// Set before the stat changes. It has no effect within this call, because "pd" was
				// read once at the top, but it makes the next call skip this entity.
				entity.getPersistentData().putBoolean("pd", true);
				// Every stat step follows one pattern. It skips unless the entity is living and
				// has the attribute, because getAttribute gives nothing to set for an absent
				// attribute. Otherwise it writes the tier amount plus the current base. The
				// repeated inner test always passes after the outer guard, so its 0 fallback is
				// never reached. For example, a base max health of 20 becomes 50 + 20 = 70.
				if (entity instanceof LivingEntity _livingEntity21 && _livingEntity21.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
					_livingEntity21.getAttribute(Attributes.MAX_HEALTH).setBaseValue(50

							+ (entity instanceof LivingEntity _livingEntity23 && _livingEntity23.getAttributes().hasAttribute(Attributes.MAX_HEALTH) ? _livingEntity23.getAttribute(Attributes.MAX_HEALTH).getBaseValue() : 0));
				// Attack damage base gains 20 at this tier, so a base of 2 becomes 22. An entity
				// whose attribute map lacks this attribute skips only this step and still gets the
				// other changes.
				if (entity instanceof LivingEntity _livingEntity24 && _livingEntity24.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE))
					_livingEntity24.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(20

							+ (entity instanceof LivingEntity _livingEntity26 && _livingEntity26.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE) ? _livingEntity26.getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue() : 0));
				// Attack speed gains the same 20. Only the base moves, so modifiers already on the
				// attribute still apply on top of the new base.
				if (entity instanceof LivingEntity _livingEntity27 && _livingEntity27.getAttributes().hasAttribute(Attributes.ATTACK_SPEED))
					_livingEntity27.getAttribute(Attributes.ATTACK_SPEED).setBaseValue(20

							+ (entity instanceof LivingEntity _livingEntity29 && _livingEntity29.getAttributes().hasAttribute(Attributes.ATTACK_SPEED) ? _livingEntity29.getAttribute(Attributes.ATTACK_SPEED).getBaseValue() : 0));
				// Armor base gains 20; a base of 0 becomes 20.
				if (entity instanceof LivingEntity _livingEntity30 && _livingEntity30.getAttributes().hasAttribute(Attributes.ARMOR))
					_livingEntity30.getAttribute(Attributes.ARMOR).setBaseValue(20

							+ (entity instanceof LivingEntity _livingEntity32 && _livingEntity32.getAttributes().hasAttribute(Attributes.ARMOR) ? _livingEntity32.getAttribute(Attributes.ARMOR).getBaseValue() : 0));
				// Armor toughness base gains 20 in the same way; a base of 0 becomes 20.
				if (entity instanceof LivingEntity _livingEntity33 && _livingEntity33.getAttributes().hasAttribute(Attributes.ARMOR_TOUGHNESS))
					_livingEntity33.getAttribute(Attributes.ARMOR_TOUGHNESS).setBaseValue(20

							+ (entity instanceof LivingEntity _livingEntity35 && _livingEntity35.getAttributes().hasAttribute(Attributes.ARMOR_TOUGHNESS) ? _livingEntity35.getAttribute(Attributes.ARMOR_TOUGHNESS).getBaseValue() : 0));
				// Knockback resistance gets the same flat 20. In every tier the five non-health
				// stats share one amount, and max health gets a larger one.
				if (entity instanceof LivingEntity _livingEntity36 && _livingEntity36.getAttributes().hasAttribute(Attributes.KNOCKBACK_RESISTANCE))
					_livingEntity36.getAttribute(Attributes.KNOCKBACK_RESISTANCE).setBaseValue(20

							+ (entity instanceof LivingEntity _livingEntity38 && _livingEntity38.getAttributes().hasAttribute(Attributes.KNOCKBACK_RESISTANCE) ? _livingEntity38.getAttribute(Attributes.KNOCKBACK_RESISTANCE).getBaseValue() : 0));
				// Must come after the max health change. getMaxHealth then returns the raised
				// value, including any modifiers, so the entity starts the tier at full health.
				// For example, a base of 20 at tier 3 becomes 220 before any modifiers, and health
				// is set to that full maximum.
				if (entity instanceof LivingEntity _entity)
					_entity.setHealth(_entity.getMaxHealth());
			}
			// Tier 2 repeats the tier 1 steps with doubled amounts: max health gains 100 and the
			// other stats gain 40 each. Amounts never stack across tiers, because an entity
			// reaches at most one block and none after "pd" is set. So a tier 2 entity with base
			// max health 20 ends at 120, not 170.
			if (entity.getPersistentData().getDouble("xiuwei") == 2) {
				// Same naming rule as tier 1, using key translation.xian.lv3.
				entity.setCustomName(Component.literal((entity.getDisplayName().getString() + "·") + Component.translatable("translation.xian.lv3").getString()));
				// Setting the flag here keeps a tier 2 entity from gaining 100 health again on the
				// next tick.
				entity.getPersistentData().putBoolean("pd", true);
				// Max health base plus 100: a base of 20 becomes 120, and a base of 30 becomes
				// 130.
				if (entity instanceof LivingEntity _livingEntity44 && _livingEntity44.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
					_livingEntity44.getAttribute(Attributes.MAX_HEALTH).setBaseValue(100

							+ (entity instanceof LivingEntity _livingEntity46 && _livingEntity46.getAttributes().hasAttribute(Attributes.MAX_HEALTH) ? _livingEntity46.getAttribute(Attributes.MAX_HEALTH).getBaseValue() : 0));
				// Attack damage base plus 40; a base of 2 becomes 42.
				if (entity instanceof LivingEntity _livingEntity47 && _livingEntity47.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE))
					_livingEntity47.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(40

							+ (entity instanceof LivingEntity _livingEntity49 && _livingEntity49.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE) ? _livingEntity49.getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue() : 0));
				// Attack speed base plus 40; a base of 4 becomes 44.
				if (entity instanceof LivingEntity _livingEntity50 && _livingEntity50.getAttributes().hasAttribute(Attributes.ATTACK_SPEED))
					_livingEntity50.getAttribute(Attributes.ATTACK_SPEED).setBaseValue(40

							+ (entity instanceof LivingEntity _livingEntity52 && _livingEntity52.getAttributes().hasAttribute(Attributes.ATTACK_SPEED) ? _livingEntity52.getAttribute(Attributes.ATTACK_SPEED).getBaseValue() : 0));
				// Armor base plus 40; a base of 0 becomes 40.
				if (entity instanceof LivingEntity _livingEntity53 && _livingEntity53.getAttributes().hasAttribute(Attributes.ARMOR))
					_livingEntity53.getAttribute(Attributes.ARMOR).setBaseValue(40

							+ (entity instanceof LivingEntity _livingEntity55 && _livingEntity55.getAttributes().hasAttribute(Attributes.ARMOR) ? _livingEntity55.getAttribute(Attributes.ARMOR).getBaseValue() : 0));
				// Armor toughness base plus 40, following the same guarded pattern.
				if (entity instanceof LivingEntity _livingEntity56 && _livingEntity56.getAttributes().hasAttribute(Attributes.ARMOR_TOUGHNESS))
					_livingEntity56.getAttribute(Attributes.ARMOR_TOUGHNESS).setBaseValue(40

							+ (entity instanceof LivingEntity _livingEntity58 && _livingEntity58.getAttributes().hasAttribute(Attributes.ARMOR_TOUGHNESS) ? _livingEntity58.getAttribute(Attributes.ARMOR_TOUGHNESS).getBaseValue() : 0));
				// Knockback resistance base plus 40, the last stat step for this tier.
				if (entity instanceof LivingEntity _livingEntity59 && _livingEntity59.getAttributes().hasAttribute(Attributes.KNOCKBACK_RESISTANCE))
					_livingEntity59.getAttribute(Attributes.KNOCKBACK_RESISTANCE).setBaseValue(40

							+ (entity instanceof LivingEntity _livingEntity61 && _livingEntity61.getAttributes().hasAttribute(Attributes.KNOCKBACK_RESISTANCE) ? _livingEntity61.getAttribute(Attributes.KNOCKBACK_RESISTANCE).getBaseValue() : 0));

				// Refills health after the raise, as in tier 1. With a base of 20 and no
				// modifiers, health becomes 120.
				if (entity instanceof LivingEntity _entity)
					_entity.setHealth(_entity.getMaxHealth());
			}
			// Tier 3 doubles tier 2 again: max health gains 200 and each other stat gains 80, with
			// name key lv4.
			if (entity.getPersistentData().getDouble("xiuwei") == 3) {
				// Suffix taken from key translation.xian.lv4 and joined with the same middle dot.
				entity.setCustomName(Component.literal((entity.getDisplayName().getString() + "·") + Component.translatable("translation.xian.lv4").getString()));
				entity.getPersistentData().putBoolean("pd", true);
				// Max health base plus 200; a base of 30 becomes 230.
				if (entity instanceof LivingEntity _livingEntity66 && _livingEntity66.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
					_livingEntity66.getAttribute(Attributes.MAX_HEALTH).setBaseValue(200

							+ (entity instanceof LivingEntity _livingEntity68 && _livingEntity68.getAttributes().hasAttribute(Attributes.MAX_HEALTH) ? _livingEntity68.getAttribute(Attributes.MAX_HEALTH).getBaseValue() : 0));
				// Attack damage base plus 80; a base of 2 becomes 82.
				if (entity instanceof LivingEntity _livingEntity69 && _livingEntity69.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE))
					_livingEntity69.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(80

							+ (entity instanceof LivingEntity _livingEntity71 && _livingEntity71.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE) ? _livingEntity71.getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue() : 0));
				// Attack speed base plus 80, with the same attribute guard as the other steps.
				if (entity instanceof LivingEntity _livingEntity72 && _livingEntity72.getAttributes().hasAttribute(Attributes.ATTACK_SPEED))
					_livingEntity72.getAttribute(Attributes.ATTACK_SPEED).setBaseValue(80

							+ (entity instanceof LivingEntity _livingEntity74 && _livingEntity74.getAttributes().hasAttribute(Attributes.ATTACK_SPEED) ? _livingEntity74.getAttribute(Attributes.ATTACK_SPEED).getBaseValue() : 0));
				if (entity instanceof LivingEntity _livingEntity75 && _livingEntity75.getAttributes().hasAttribute(Attributes.ARMOR))
					_livingEntity75.getAttribute(Attributes.ARMOR).setBaseValue(80

							+ (entity instanceof LivingEntity _livingEntity77 && _livingEntity77.getAttributes().hasAttribute(Attributes.ARMOR) ? _livingEntity77.getAttribute(Attributes.ARMOR).getBaseValue() : 0));
				if (entity instanceof LivingEntity _livingEntity78 && _livingEntity78.getAttributes().hasAttribute(Attributes.ARMOR_TOUGHNESS))
					_livingEntity78.getAttribute(Attributes.ARMOR_TOUGHNESS).setBaseValue(80

							+ (entity instanceof LivingEntity _livingEntity80 && _livingEntity80.getAttributes().hasAttribute(Attributes.ARMOR_TOUGHNESS) ? _livingEntity80.getAttribute(Attributes.ARMOR_TOUGHNESS).getBaseValue() : 0));
				if (entity instanceof LivingEntity _livingEntity81 && _livingEntity81.getAttributes().hasAttribute(Attributes.KNOCKBACK_RESISTANCE))
					_livingEntity81.getAttribute(Attributes.KNOCKBACK_RESISTANCE).setBaseValue(80

							+ (entity instanceof LivingEntity _livingEntity83 && _livingEntity83.getAttributes().hasAttribute(Attributes.KNOCKBACK_RESISTANCE) ? _livingEntity83.getAttribute(Attributes.KNOCKBACK_RESISTANCE).getBaseValue() : 0));

				// Health is set to the new maximum read after all six changes, so the raised max
				// health is already counted.
				if (entity instanceof LivingEntity _entity)
					_entity.setHealth(_entity.getMaxHealth());
			}
			// Tier 4 stops the doubling: max health gains 300, not 400, and each other stat gains
			// 100, with name key lv5.
			if (entity.getPersistentData().getDouble("xiuwei") == 4) {
				entity.setCustomName(Component.literal((entity.getDisplayName().getString() + "·") + Component.translatable("translation.xian.lv5").getString()));
				entity.getPersistentData().putBoolean("pd", true);
				// Max health base plus 300; a base of 20 becomes 320.
				if (entity instanceof LivingEntity _livingEntity88 && _livingEntity88.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
					_livingEntity88.getAttribute(Attributes.MAX_HEALTH).setBaseValue(300

							+ (entity instanceof LivingEntity _livingEntity90 && _livingEntity90.getAttributes().hasAttribute(Attributes.MAX_HEALTH) ? _livingEntity90.getAttribute(Attributes.MAX_HEALTH).getBaseValue() : 0));
				// Attack damage base plus 100; a base of 2 becomes 102.
				if (entity instanceof LivingEntity _livingEntity91 && _livingEntity91.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE))
					_livingEntity91.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(100

							+ (entity instanceof LivingEntity _livingEntity93 && _livingEntity93.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE) ? _livingEntity93.getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue() : 0));
				if (entity instanceof LivingEntity _livingEntity94 && _livingEntity94.getAttributes().hasAttribute(Attributes.ATTACK_SPEED))
					_livingEntity94.getAttribute(Attributes.ATTACK_SPEED).setBaseValue(100

							+ (entity instanceof LivingEntity _livingEntity96 && _livingEntity96.getAttributes().hasAttribute(Attributes.ATTACK_SPEED) ? _livingEntity96.getAttribute(Attributes.ATTACK_SPEED).getBaseValue() : 0));
				if (entity instanceof LivingEntity _livingEntity97 && _livingEntity97.getAttributes().hasAttribute(Attributes.ARMOR))
					_livingEntity97.getAttribute(Attributes.ARMOR).setBaseValue(100

							+ (entity instanceof LivingEntity _livingEntity99 && _livingEntity99.getAttributes().hasAttribute(Attributes.ARMOR) ? _livingEntity99.getAttribute(Attributes.ARMOR).getBaseValue() : 0));
				if (entity instanceof LivingEntity _livingEntity100 && _livingEntity100.getAttributes().hasAttribute(Attributes.ARMOR_TOUGHNESS))
					_livingEntity100.getAttribute(Attributes.ARMOR_TOUGHNESS).setBaseValue(100

							+ (entity instanceof LivingEntity _livingEntity102 && _livingEntity102.getAttributes().hasAttribute(Attributes.ARMOR_TOUGHNESS) ? _livingEntity102.getAttribute(Attributes.ARMOR_TOUGHNESS).getBaseValue() : 0));
				if (entity instanceof LivingEntity _livingEntity103 && _livingEntity103.getAttributes().hasAttribute(Attributes.KNOCKBACK_RESISTANCE))
					_livingEntity103.getAttribute(Attributes.KNOCKBACK_RESISTANCE).setBaseValue(100

							+ (entity instanceof LivingEntity _livingEntity105 && _livingEntity105.getAttributes().hasAttribute(Attributes.KNOCKBACK_RESISTANCE) ? _livingEntity105.getAttribute(Attributes.KNOCKBACK_RESISTANCE).getBaseValue() : 0));
				// Refill; with a base of 20 and no modifiers, health becomes 320.
				if (entity instanceof LivingEntity _entity)
					_entity.setHealth(_entity.getMaxHealth());
			}
			// Tier 5: max health gains 400, while the other stats gain 200 each, twice the tier 4
			// figure. Name key is lv6.
			if (entity.getPersistentData().getDouble("xiuwei") == 5) {
				entity.setCustomName(Component.literal((entity.getDisplayName().getString() + "·") + Component.translatable("translation.xian.lv6").getString()));
				entity.getPersistentData().putBoolean("pd", true);
				// Max health base plus 400; a base of 20 becomes 420.
				if (entity instanceof LivingEntity _livingEntity110 && _livingEntity110.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
					_livingEntity110.getAttribute(Attributes.MAX_HEALTH).setBaseValue(400

							+ (entity instanceof LivingEntity _livingEntity112 && _livingEntity112.getAttributes().hasAttribute(Attributes.MAX_HEALTH) ? _livingEntity112.getAttribute(Attributes.MAX_HEALTH).getBaseValue() : 0));
				// Attack damage base plus 200; a base of 2 becomes 202.
				if (entity instanceof LivingEntity _livingEntity113 && _livingEntity113.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE))
					_livingEntity113.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(200

							+ (entity instanceof LivingEntity _livingEntity115 && _livingEntity115.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE) ? _livingEntity115.getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue() : 0));
				if (entity instanceof LivingEntity _livingEntity116 && _livingEntity116.getAttributes().hasAttribute(Attributes.ATTACK_SPEED))
					_livingEntity116.getAttribute(Attributes.ATTACK_SPEED).setBaseValue(200

							+ (entity instanceof LivingEntity _livingEntity118 && _livingEntity118.getAttributes().hasAttribute(Attributes.ATTACK_SPEED) ? _livingEntity118.getAttribute(Attributes.ATTACK_SPEED).getBaseValue() : 0));
				if (entity instanceof LivingEntity _livingEntity119 && _livingEntity119.getAttributes().hasAttribute(Attributes.ARMOR))
					_livingEntity119.getAttribute(Attributes.ARMOR).setBaseValue(200

							+ (entity instanceof LivingEntity _livingEntity121 && _livingEntity121.getAttributes().hasAttribute(Attributes.ARMOR) ? _livingEntity121.getAttribute(Attributes.ARMOR).getBaseValue() : 0));
				if (entity instanceof LivingEntity _livingEntity122 && _livingEntity122.getAttributes().hasAttribute(Attributes.ARMOR_TOUGHNESS))
					_livingEntity122.getAttribute(Attributes.ARMOR_TOUGHNESS).setBaseValue(200

							+ (entity instanceof LivingEntity _livingEntity124 && _livingEntity124.getAttributes().hasAttribute(Attributes.ARMOR_TOUGHNESS) ? _livingEntity124.getAttribute(Attributes.ARMOR_TOUGHNESS).getBaseValue() : 0));
				if (entity instanceof LivingEntity _livingEntity125 && _livingEntity125.getAttributes().hasAttribute(Attributes.KNOCKBACK_RESISTANCE))
					_livingEntity125.getAttribute(Attributes.KNOCKBACK_RESISTANCE).setBaseValue(200

							+ (entity instanceof LivingEntity _livingEntity127 && _livingEntity127.getAttributes().hasAttribute(Attributes.KNOCKBACK_RESISTANCE) ? _livingEntity127.getAttribute(Attributes.KNOCKBACK_RESISTANCE).getBaseValue() : 0));
				// Refill to the raised maximum; with a base of 20 and no modifiers, health becomes
				// 420.
				if (entity instanceof LivingEntity _entity)
					_entity.setHealth(_entity.getMaxHealth());
			}
			// Tier 6 doubles tier 5: max health gains 800 and each other stat gains 400, with name
			// key lv7.
			if (entity.getPersistentData().getDouble("xiuwei") == 6) {
				entity.setCustomName(Component.literal((entity.getDisplayName().getString() + "·") + Component.translatable("translation.xian.lv7").getString()));
				entity.getPersistentData().putBoolean("pd", true);
				// Max health base plus 800; a base of 20 becomes 820.
				if (entity instanceof LivingEntity _livingEntity132 && _livingEntity132.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
					_livingEntity132.getAttribute(Attributes.MAX_HEALTH).setBaseValue(800

							+ (entity instanceof LivingEntity _livingEntity134 && _livingEntity134.getAttributes().hasAttribute(Attributes.MAX_HEALTH) ? _livingEntity134.getAttribute(Attributes.MAX_HEALTH).getBaseValue() : 0));
				if (entity instanceof LivingEntity _livingEntity135 && _livingEntity135.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE))
					_livingEntity135.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(400

							+ (entity instanceof LivingEntity _livingEntity137 && _livingEntity137.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE) ? _livingEntity137.getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue() : 0));
				if (entity instanceof LivingEntity _livingEntity138 && _livingEntity138.getAttributes().hasAttribute(Attributes.ATTACK_SPEED))
					_livingEntity138.getAttribute(Attributes.ATTACK_SPEED).setBaseValue(400

							+ (entity instanceof LivingEntity _livingEntity140 && _livingEntity140.getAttributes().hasAttribute(Attributes.ATTACK_SPEED) ? _livingEntity140.getAttribute(Attributes.ATTACK_SPEED).getBaseValue() : 0));
				if (entity instanceof LivingEntity _livingEntity141 && _livingEntity141.getAttributes().hasAttribute(Attributes.ARMOR))
					_livingEntity141.getAttribute(Attributes.ARMOR).setBaseValue(400

							+ (entity instanceof LivingEntity _livingEntity143 && _livingEntity143.getAttributes().hasAttribute(Attributes.ARMOR) ? _livingEntity143.getAttribute(Attributes.ARMOR).getBaseValue() : 0));
				if (entity instanceof LivingEntity _livingEntity144 && _livingEntity144.getAttributes().hasAttribute(Attributes.ARMOR_TOUGHNESS))
					_livingEntity144.getAttribute(Attributes.ARMOR_TOUGHNESS).setBaseValue(400

							+ (entity instanceof LivingEntity _livingEntity146 && _livingEntity146.getAttributes().hasAttribute(Attributes.ARMOR_TOUGHNESS) ? _livingEntity146.getAttribute(Attributes.ARMOR_TOUGHNESS).getBaseValue() : 0));
				if (entity instanceof LivingEntity _livingEntity147 && _livingEntity147.getAttributes().hasAttribute(Attributes.KNOCKBACK_RESISTANCE))
					_livingEntity147.getAttribute(Attributes.KNOCKBACK_RESISTANCE).setBaseValue(400

							+ (entity instanceof LivingEntity _livingEntity149 && _livingEntity149.getAttributes().hasAttribute(Attributes.KNOCKBACK_RESISTANCE) ? _livingEntity149.getAttribute(Attributes.KNOCKBACK_RESISTANCE).getBaseValue() : 0));
				// Refill; with a base of 20 and no modifiers, health becomes 820.
				if (entity instanceof LivingEntity _entity)
					_entity.setHealth(_entity.getMaxHealth());
			}
			// Tier 7 doubles again: max health gains 1600 and each other stat gains 800, with name
			// key lv8.
			if (entity.getPersistentData().getDouble("xiuwei") == 7) {
				entity.setCustomName(Component.literal((entity.getDisplayName().getString() + "·") + Component.translatable("translation.xian.lv8").getString()));
				entity.getPersistentData().putBoolean("pd", true);
				// Max health base plus 1600; a base of 20 becomes 1620.
				if (entity instanceof LivingEntity _livingEntity154 && _livingEntity154.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
					_livingEntity154.getAttribute(Attributes.MAX_HEALTH).setBaseValue(1600

							+ (entity instanceof LivingEntity _livingEntity156 && _livingEntity156.getAttributes().hasAttribute(Attributes.MAX_HEALTH) ? _livingEntity156.getAttribute(Attributes.MAX_HEALTH).getBaseValue() : 0));
				if (entity instanceof LivingEntity _livingEntity157 && _livingEntity157.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE))
					_livingEntity157.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(800

							+ (entity instanceof LivingEntity _livingEntity159 && _livingEntity159.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE) ? _livingEntity159.getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue() : 0));
				if (entity instanceof LivingEntity _livingEntity160 && _livingEntity160.getAttributes().hasAttribute(Attributes.ATTACK_SPEED))
					_livingEntity160.getAttribute(Attributes.ATTACK_SPEED).setBaseValue(800

							+ (entity instanceof LivingEntity _livingEntity162 && _livingEntity162.getAttributes().hasAttribute(Attributes.ATTACK_SPEED) ? _livingEntity162.getAttribute(Attributes.ATTACK_SPEED).getBaseValue() : 0));
				if (entity instanceof LivingEntity _livingEntity163 && _livingEntity163.getAttributes().hasAttribute(Attributes.ARMOR))
					_livingEntity163.getAttribute(Attributes.ARMOR).setBaseValue(800

							+ (entity instanceof LivingEntity _livingEntity165 && _livingEntity165.getAttributes().hasAttribute(Attributes.ARMOR) ? _livingEntity165.getAttribute(Attributes.ARMOR).getBaseValue() : 0));
				if (entity instanceof LivingEntity _livingEntity166 && _livingEntity166.getAttributes().hasAttribute(Attributes.ARMOR_TOUGHNESS))
					_livingEntity166.getAttribute(Attributes.ARMOR_TOUGHNESS).setBaseValue(800

							+ (entity instanceof LivingEntity _livingEntity168 && _livingEntity168.getAttributes().hasAttribute(Attributes.ARMOR_TOUGHNESS) ? _livingEntity168.getAttribute(Attributes.ARMOR_TOUGHNESS).getBaseValue() : 0));
				if (entity instanceof LivingEntity _livingEntity169 && _livingEntity169.getAttributes().hasAttribute(Attributes.KNOCKBACK_RESISTANCE))
					_livingEntity169.getAttribute(Attributes.KNOCKBACK_RESISTANCE).setBaseValue(800

							+ (entity instanceof LivingEntity _livingEntity171 && _livingEntity171.getAttributes().hasAttribute(Attributes.KNOCKBACK_RESISTANCE) ? _livingEntity171.getAttribute(Attributes.KNOCKBACK_RESISTANCE).getBaseValue() : 0));
				// Refill; with a base of 20 and no modifiers, health becomes 1620.
				if (entity instanceof LivingEntity _entity)
					_entity.setHealth(_entity.getMaxHealth());
			}
			// Tier 8, the last exact-match tier: max health gains 3200 and each other stat gains
			// 1600, with name key lv9.
			if (entity.getPersistentData().getDouble("xiuwei") == 8) {
				entity.setCustomName(Component.literal((entity.getDisplayName().getString() + "·") + Component.translatable("translation.xian.lv9").getString()));
				entity.getPersistentData().putBoolean("pd", true);
				// Max health base plus 3200; a base of 20 becomes 3220.
				if (entity instanceof LivingEntity _livingEntity176 && _livingEntity176.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
					_livingEntity176.getAttribute(Attributes.MAX_HEALTH).setBaseValue(3200

							+ (entity instanceof LivingEntity _livingEntity178 && _livingEntity178.getAttributes().hasAttribute(Attributes.MAX_HEALTH) ? _livingEntity178.getAttribute(Attributes.MAX_HEALTH).getBaseValue() : 0));
				if (entity instanceof LivingEntity _livingEntity179 && _livingEntity179.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE))
					_livingEntity179.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(1600

							+ (entity instanceof LivingEntity _livingEntity181 && _livingEntity181.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE) ? _livingEntity181.getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue() : 0));
				if (entity instanceof LivingEntity _livingEntity182 && _livingEntity182.getAttributes().hasAttribute(Attributes.ATTACK_SPEED))
					_livingEntity182.getAttribute(Attributes.ATTACK_SPEED).setBaseValue(1600

							+ (entity instanceof LivingEntity _livingEntity184 && _livingEntity184.getAttributes().hasAttribute(Attributes.ATTACK_SPEED) ? _livingEntity184.getAttribute(Attributes.ATTACK_SPEED).getBaseValue() : 0));
				if (entity instanceof LivingEntity _livingEntity185 && _livingEntity185.getAttributes().hasAttribute(Attributes.ARMOR))
					_livingEntity185.getAttribute(Attributes.ARMOR).setBaseValue(1600

							+ (entity instanceof LivingEntity _livingEntity187 && _livingEntity187.getAttributes().hasAttribute(Attributes.ARMOR) ? _livingEntity187.getAttribute(Attributes.ARMOR).getBaseValue() : 0));
				if (entity instanceof LivingEntity _livingEntity188 && _livingEntity188.getAttributes().hasAttribute(Attributes.ARMOR_TOUGHNESS))
					_livingEntity188.getAttribute(Attributes.ARMOR_TOUGHNESS).setBaseValue(1600

							+ (entity instanceof LivingEntity _livingEntity190 && _livingEntity190.getAttributes().hasAttribute(Attributes.ARMOR_TOUGHNESS) ? _livingEntity190.getAttribute(Attributes.ARMOR_TOUGHNESS).getBaseValue() : 0));
				if (entity instanceof LivingEntity _livingEntity191 && _livingEntity191.getAttributes().hasAttribute(Attributes.KNOCKBACK_RESISTANCE))
					_livingEntity191.getAttribute(Attributes.KNOCKBACK_RESISTANCE).setBaseValue(1600

							+ (entity instanceof LivingEntity _livingEntity193 && _livingEntity193.getAttributes().hasAttribute(Attributes.KNOCKBACK_RESISTANCE) ? _livingEntity193.getAttribute(Attributes.KNOCKBACK_RESISTANCE).getBaseValue() : 0));
				// Refill; with a base of 20 and no modifiers, health becomes 3220.
				if (entity instanceof LivingEntity _entity)
					_entity.setHealth(_entity.getMaxHealth());
			}
			// Top tier for any value of 9 or more, such as 9, 9.5 or 1000. Max health gains 10000,
			// each other stat gains 5000, and the name key is lv10. A value between 8 and 9, such
			// as 8.5, matches no block and is rechecked each call.
			if (entity.getPersistentData().getDouble("xiuwei") >= 9) {
				// Suffix from key translation.xian.lv10, the last key used in this method.
				entity.setCustomName(Component.literal((entity.getDisplayName().getString() + "·") + Component.translatable("translation.xian.lv10").getString()));
				entity.getPersistentData().putBoolean("pd", true);
				// Max health base plus 10000; a base of 20 becomes 10020.
				if (entity instanceof LivingEntity _livingEntity198 && _livingEntity198.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
					_livingEntity198.getAttribute(Attributes.MAX_HEALTH).setBaseValue(10000

							+ (entity instanceof LivingEntity _livingEntity200 && _livingEntity200.getAttributes().hasAttribute(Attributes.MAX_HEALTH) ? _livingEntity200.getAttribute(Attributes.MAX_HEALTH).getBaseValue() : 0));
				// Attack damage base plus 5000; a base of 2 becomes 5002.
				if (entity instanceof LivingEntity _livingEntity201 && _livingEntity201.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE))
					_livingEntity201.getAttribute(Attributes.ATTACK_DAMAGE).setBaseValue(5000

							+ (entity instanceof LivingEntity _livingEntity203 && _livingEntity203.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE) ? _livingEntity203.getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue() : 0));
				if (entity instanceof LivingEntity _livingEntity204 && _livingEntity204.getAttributes().hasAttribute(Attributes.ATTACK_SPEED))
					_livingEntity204.getAttribute(Attributes.ATTACK_SPEED).setBaseValue(5000

							+ (entity instanceof LivingEntity _livingEntity206 && _livingEntity206.getAttributes().hasAttribute(Attributes.ATTACK_SPEED) ? _livingEntity206.getAttribute(Attributes.ATTACK_SPEED).getBaseValue() : 0));
				if (entity instanceof LivingEntity _livingEntity207 && _livingEntity207.getAttributes().hasAttribute(Attributes.ARMOR))
					_livingEntity207.getAttribute(Attributes.ARMOR).setBaseValue(5000

							+ (entity instanceof LivingEntity _livingEntity209 && _livingEntity209.getAttributes().hasAttribute(Attributes.ARMOR) ? _livingEntity209.getAttribute(Attributes.ARMOR).getBaseValue() : 0));
				if (entity instanceof LivingEntity _livingEntity210 && _livingEntity210.getAttributes().hasAttribute(Attributes.ARMOR_TOUGHNESS))
					_livingEntity210.getAttribute(Attributes.ARMOR_TOUGHNESS).setBaseValue(5000

							+ (entity instanceof LivingEntity _livingEntity212 && _livingEntity212.getAttributes().hasAttribute(Attributes.ARMOR_TOUGHNESS) ? _livingEntity212.getAttribute(Attributes.ARMOR_TOUGHNESS).getBaseValue() : 0));
				if (entity instanceof LivingEntity _livingEntity213 && _livingEntity213.getAttributes().hasAttribute(Attributes.KNOCKBACK_RESISTANCE))
					_livingEntity213.getAttribute(Attributes.KNOCKBACK_RESISTANCE).setBaseValue(5000

							+ (entity instanceof LivingEntity _livingEntity215 && _livingEntity215.getAttributes().hasAttribute(Attributes.KNOCKBACK_RESISTANCE) ? _livingEntity215.getAttribute(Attributes.KNOCKBACK_RESISTANCE).getBaseValue() : 0));
				// Last refill; with a base of 20 and no modifiers, health becomes 10020.
				if (entity instanceof LivingEntity _entity)
					_entity.setHealth(_entity.getMaxHealth());
			}
		}
	}
}
