// Stand-in for Minecraft 1.21.1 (not the game): the attributes an entity has.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.core.Holder;

public class AttributeMap {
	private final Map<Holder<Attribute>, AttributeInstance> attributes = new HashMap<>();

	/** Host side: gives the entity the attribute with this base value. */
	public AttributeMap add(Holder<Attribute> attribute, double baseValue) {
		attributes.put(attribute, new AttributeInstance(attribute, baseValue));
		return this;
	}

	public AttributeMap add(Holder<Attribute> attribute) {
		return add(attribute, attribute.value().getDefaultValue());
	}

	public boolean hasAttribute(Holder<Attribute> attribute) {
		return attributes.containsKey(attribute);
	}

	@Nullable
	public AttributeInstance getInstance(Holder<Attribute> attribute) {
		return attributes.get(attribute);
	}
}
