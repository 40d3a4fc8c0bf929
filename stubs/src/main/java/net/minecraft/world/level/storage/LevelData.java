// Stand-in for Minecraft 1.21.1 (not the game): a level's saved data, here its game rules.
package net.minecraft.world.level.storage;

import net.minecraft.world.level.GameRules;

public interface LevelData {
	GameRules getGameRules();
}
