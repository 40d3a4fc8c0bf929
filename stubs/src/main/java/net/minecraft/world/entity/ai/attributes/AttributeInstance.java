// Stand-in for Minecraft 1.21.1 (not the game): one attribute of one entity; no modifiers, so its value is its base held to range.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

public class AttributeInstance {
	private final Holder<Attribute> attribute;
	private double baseValue;

	public AttributeInstance(Holder<Attribute> attribute, double baseValue) {
		this.attribute = attribute;
		this.baseValue = baseValue;
	}

	public double getBaseValue() {
		return baseValue;
	}

	public void setBaseValue(double baseValue) {
		this.baseValue = baseValue;
	}

	public double getValue() {
		return attribute.value().sanitizeValue(baseValue);
	}
}
