// Stand-in for Minecraft 1.21.1 (not the game): the random source a trade offer may draw from.
package net.minecraft.util;

public interface RandomSource {
}
