// Stand-in for Minecraft 1.21.1 (not the game): a server-side level with its game rules and scoreboard.
package net.minecraft.world.level;

import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.scores.Scoreboard;

public class Level implements LevelAccessor {
	private final GameRules gameRules = new GameRules();
	private final Scoreboard scoreboard = new Scoreboard();

	@Override
	public LevelData getLevelData() {
		return () -> gameRules;
	}

	public GameRules getGameRules() {
		return gameRules;
	}

	public Scoreboard getScoreboard() {
		return scoreboard;
	}

	public boolean isClientSide() {
		return false;
	}
}
