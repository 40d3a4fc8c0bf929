// Stand-in for Minecraft 1.21.1 (not the game): a point-of-interest type, the block states that make it.
package net.minecraft.world.entity.ai.village.poi;

import java.util.Set;
import net.minecraft.world.level.block.state.BlockState;

public record PoiType(Set<BlockState> matchingStates, int maxTickets, int validRange) {
}
