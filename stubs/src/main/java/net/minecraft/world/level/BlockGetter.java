// Stand-in for Minecraft 1.21.1 (not the game): what a block may read of the world around it; the mod only passes it on.
package net.minecraft.world.level;

public interface BlockGetter {
}
