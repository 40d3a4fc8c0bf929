// Stand-in for Minecraft 1.21.1 (not the game): a zombie with a zombie's base attributes (it has no attack speed).
package net.minecraft.world.entity.monster;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class Zombie extends LivingEntity {
	public Zombie(Level level) {
		super(level, createLivingAttributes().add(Attributes.ATTACK_KNOCKBACK).add(Attributes.ATTACK_DAMAGE, 3).add(Attributes.ARMOR, 2));
	}

	@Override
	protected Component getTypeName() {
		return Component.literal("Zombie");
	}
}
