/*
 * Loads the mod through the host loader, then checks by id that each register filled its registry:
 * the furnace block and its block item, the five plain items, the POI type, the profession and the
 * creative tab.
 */
package net.zennerel.easyxian;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;
import net.zennerel.easyxian.block.AmethystalchemyfurnaceBlock;
import org.junit.jupiter.api.Test;
import standin.ModLoader;

class LoadTest {
	/**
	 * Builds an id in the easy_xian namespace, the one every register of the mod uses.
	 */
	private static ResourceLocation id(String path) {
		return ResourceLocation.fromNamespaceAndPath("easy_xian", path);
	}

	@Test
	void hostLoadsTheModAndFillsEveryRegistry() {
		assertInstanceOf(EasyXianMod.class, ModLoader.load().mods.get(0));
		Block furnace = BuiltInRegistries.BLOCK.get(id("amethystalchemyfurnace"));
		assertInstanceOf(AmethystalchemyfurnaceBlock.class, furnace);
		BlockItem furnaceItem = assertInstanceOf(BlockItem.class, BuiltInRegistries.ITEM.get(id("amethystalchemyfurnace")));
		assertSame(furnace, furnaceItem.getBlock());
		// The block's asItem gives back the same registered block item, so block and item point at
		// each other.
		assertSame(furnaceItem, furnace.asItem());
		for (String item : new String[] {"logo", "oldbook", "seven_cryptical_booksof_hsan", "brick", "testitem"})
			assertNotNull(BuiltInRegistries.ITEM.get(id(item)), item);
		assertNotNull(BuiltInRegistries.POINT_OF_INTEREST_TYPE.get(id("amethystalchemyfurnace")));
		assertNotNull(BuiltInRegistries.VILLAGER_PROFESSION.get(id("crazyalchemist")));
		assertNotNull(BuiltInRegistries.CREATIVE_MODE_TAB.get(id("easyxian")));
	}
}
