// Stand-in for Minecraft 1.21.1 (not the game): one holder's score in one objective.
package net.minecraft.world.scores;

public interface ScoreAccess {
	int get();

	void set(int value);
}
