// Stand-in for Minecraft 1.21.1 (not the game): who asks for a shape; the mod only passes it on.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
}
