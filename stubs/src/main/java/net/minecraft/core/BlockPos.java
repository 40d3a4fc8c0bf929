// Stand-in for Minecraft 1.21.1 (not the game): a block position; the mod only passes it on.
package net.minecraft.core;

public class BlockPos {
}
