// Stand-in for Minecraft 1.21.1 (not the game): whatever holds scores, known by its scoreboard name.
package net.minecraft.world.scores;

public interface ScoreHolder {
	String getScoreboardName();

	static ScoreHolder forNameOnly(String name) {
		return () -> name;
	}
}
