/*
 * Holds the block register for the easy_xian namespace and its single entry, the amethyst alchemy
 * furnace; the holder can only be resolved with get once registration has run.
 */
package net.zennerel.easyxian.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.zennerel.easyxian.block.AmethystalchemyfurnaceBlock;

public class EasyXianModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(Registries.BLOCK, "easy_xian");
	public static final DeferredHolder<Block, Block> AMETHYSTALCHEMYFURNACE = REGISTRY.register("amethystalchemyfurnace", AmethystalchemyfurnaceBlock::new);
}
