// Stand-in for Minecraft 1.21.1 (not the game): a shape kept as the boxes it is made of.
package net.minecraft.world.phys.shapes;

import java.util.List;
import net.minecraft.world.phys.AABB;

public class VoxelShape {
	private final List<AABB> boxes;

	VoxelShape(List<AABB> boxes) {
		this.boxes = boxes;
	}

	public List<AABB> toAabbs() {
		return boxes;
	}

	public boolean isEmpty() {
		return boxes.isEmpty();
	}

	public AABB bounds() {
		if (isEmpty())
			throw new UnsupportedOperationException("No bounds for empty shape.");
		AABB bounds = boxes.get(0);
		for (AABB box : boxes)
			bounds = new AABB(Math.min(bounds.minX, box.minX), Math.min(bounds.minY, box.minY), Math.min(bounds.minZ, box.minZ), Math.max(bounds.maxX, box.maxX),
					Math.max(bounds.maxY, box.maxY), Math.max(bounds.maxZ, box.maxZ));
		return bounds;
	}
}
