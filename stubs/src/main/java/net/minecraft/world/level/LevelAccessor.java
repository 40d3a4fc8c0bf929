// Stand-in for Minecraft 1.21.1 (not the game): what the mod reads of a level through its accessor.
package net.minecraft.world.level;

import net.minecraft.world.level.storage.LevelData;

public interface LevelAccessor {
	LevelData getLevelData();
}
