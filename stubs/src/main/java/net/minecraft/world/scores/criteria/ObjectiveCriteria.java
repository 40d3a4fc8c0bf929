// Stand-in for Minecraft 1.21.1 (not the game): what an objective counts; the mod's are all dummies.
package net.minecraft.world.scores.criteria;

public class ObjectiveCriteria {
	public static final ObjectiveCriteria DUMMY = new ObjectiveCriteria();

	public enum RenderType {
		INTEGER
	}
}
