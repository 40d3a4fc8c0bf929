// Stand-in for Minecraft 1.21.1 (not the game): a block's state; it answers from its block and the block's properties.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Each block has this one state, which answers from the block's properties on each call, while
 * Minecraft's states hold property values and cache these answers.
 */
public class BlockState {
	private final Block owner;

	public BlockState(Block owner) {
		this.owner = owner;
	}

	public Block getBlock() {
		return owner;
	}

	public int getLightEmission() {
		return owner.properties().lightEmission.applyAsInt(this);
	}

	public SoundType getSoundType() {
		return owner.properties().soundType;
	}

	public float getDestroySpeed(BlockGetter level, BlockPos pos) {
		return owner.properties().destroyTime;
	}

	public boolean canOcclude() {
		return owner.properties().canOcclude;
	}

	public boolean isRedstoneConductor(BlockGetter level, BlockPos pos) {
		return owner.properties().isRedstoneConductor.test(this, level, pos);
	}

	public boolean propagatesSkylightDown(BlockGetter level, BlockPos pos) {
		return owner.propagatesSkylightDown(this, level, pos);
	}

	public int getLightBlock(BlockGetter level, BlockPos pos) {
		return owner.getLightBlock(this, level, pos);
	}

	public VoxelShape getShape(BlockGetter level, BlockPos pos, CollisionContext context) {
		return owner.getShape(this, level, pos, context);
	}

	public VoxelShape getVisualShape(BlockGetter level, BlockPos pos, CollisionContext context) {
		return owner.getVisualShape(this, level, pos, context);
	}
}
