// Stand-in for Minecraft 1.21.1 (not the game): the vanilla blocks the mod trades.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
	public static final Block GOLD_BLOCK = register("gold_block");
	public static final Block SUNFLOWER = register("sunflower");

	private static Block register(String name) {
		return BuiltInRegistries.BLOCK.register(ResourceLocation.withDefaultNamespace(name), new Block(BlockBehaviour.Properties.of()));
	}
}
