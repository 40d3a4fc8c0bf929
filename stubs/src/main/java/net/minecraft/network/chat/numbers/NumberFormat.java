// Stand-in for Minecraft 1.21.1 (not the game): how a score is shown; the mod passes none.
package net.minecraft.network.chat.numbers;

public interface NumberFormat {
}
