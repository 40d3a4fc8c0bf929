// Stand-in for Minecraft 1.21.1 (not the game): a scoreboard objective.
package net.minecraft.world.scores;

public class Objective {
}
