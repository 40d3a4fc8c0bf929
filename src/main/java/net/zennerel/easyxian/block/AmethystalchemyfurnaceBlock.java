/*
 * Defines a block with amethyst sounds and full light level 15 in every state. Light and skylight
 * pass straight through it, and its outline is built from eight boxes instead of a full cube.
 */
package net.zennerel.easyxian.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class AmethystalchemyfurnaceBlock extends Block {
    public AmethystalchemyfurnaceBlock() {
        super(
            BlockBehaviour.Properties.of()
                .sound(SoundType.AMETHYST)
                .strength(3.0f, 30.0f)
                .lightLevel(s -> 15)
                .noOcclusion()
                .isRedstoneConductor((bs, br, bp) -> false)
        );
    }

    @Override
    public boolean propagatesSkylightDown(BlockState state, BlockGetter reader, BlockPos pos) {
        return true;
    }

    @Override
    public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
        return 0;
    }

    @Override
    public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // An empty visual shape, together with zero light blocking and skylight passing down,
        // keeps the block from darkening or shading its neighbours.
        return Shapes.empty();
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
    // Coordinates are in sixteenths of a block: four 2x3x2 legs sit at the corners, a body 12 wide
    // runs from 3 to 12, and narrower tiers rise to y=21. The outline therefore reaches 21/16,
    // about 1.31 blocks, above the bottom of its own cell.
    return Shapes.or(box(4, 12, 4, 12, 17, 12), 
        box(2, 3, 2, 14, 12, 14), 
        box(6, 17, 6, 10, 20, 10), 
        box(7, 20, 7, 9, 21, 9), 
        box(2, 0, 2, 4, 3, 4), 
        box(12, 0, 2, 14, 3, 4), 
        box(12, 0, 12, 14, 3, 14), 
        box(2, 0, 12, 4, 3, 14));
    }
}
