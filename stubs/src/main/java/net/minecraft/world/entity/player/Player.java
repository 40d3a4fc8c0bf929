// Stand-in for Minecraft 1.21.1 (not the game): a player, known on the scoreboard by name, with a player's base attributes.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	private final String name;

	public Player(Level level, String name) {
		super(level, createLivingAttributes().add(Attributes.ATTACK_DAMAGE, 1).add(Attributes.ATTACK_SPEED));
		this.name = name;
	}

	@Override
	protected Component getTypeName() {
		return Component.literal(name);
	}

	@Override
	public String getScoreboardName() {
		return name;
	}
}
