// Stand-in for Minecraft 1.21.1 (not the game): the attributes the mod reads and raises, with the game's defaults and ranges.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

public class Attributes {
	public static final Holder<Attribute> ARMOR = attribute("armor", 0, 0, 30);
	public static final Holder<Attribute> ARMOR_TOUGHNESS = attribute("armor_toughness", 0, 0, 20);
	public static final Holder<Attribute> ATTACK_DAMAGE = attribute("attack_damage", 2, 0, 2048);
	public static final Holder<Attribute> ATTACK_KNOCKBACK = attribute("attack_knockback", 0, 0, 5);
	public static final Holder<Attribute> ATTACK_SPEED = attribute("attack_speed", 4, 0, 1024);
	public static final Holder<Attribute> KNOCKBACK_RESISTANCE = attribute("knockback_resistance", 0, 0, 1);
	public static final Holder<Attribute> MAX_HEALTH = attribute("max_health", 20, 1, 1024);

	/**
	 * Direct holders outside any registry, so is(key) is false, unlike the game's registered
	 * attributes.
	 */
	private static Holder<Attribute> attribute(String name, double defaultValue, double min, double max) {
		return Holder.direct(new Attribute("attribute.name.generic." + name, defaultValue, min, max));
	}
}
