// Stand-in for Minecraft 1.21.1 (not the game): the sounds of a block.
package net.minecraft.world.level.block;

public class SoundType {
	public static final SoundType STONE = new SoundType();
	public static final SoundType AMETHYST = new SoundType();
}
