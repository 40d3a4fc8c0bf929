// Stand-in for Minecraft 1.21.1 (not the game): a score read without creating it.
package net.minecraft.world.scores;

public interface ReadOnlyScoreInfo {
	int value();
}
