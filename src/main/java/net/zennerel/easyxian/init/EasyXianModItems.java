/*
 * Item register for easy_xian: five items with default properties plus the furnace's block item.
 * Each constant is a holder filled in during registration. The block item's supplier calls the
 * block holder's get, so it needs the block registry filled first, which the game's order of
 * registries provides.
 */
package net.zennerel.easyxian.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class EasyXianModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(Registries.ITEM, "easy_xian");
	/**
	 * Shown as the creative tab's icon; ContentTest expects it to be absent from the tab's
	 * contents.
	 */
	public static final DeferredHolder<Item, Item> LOGO = REGISTRY.register("logo", () -> new Item(new Item.Properties()));
	public static final DeferredHolder<Item, Item> OLDBOOK = REGISTRY.register("oldbook", () -> new Item(new Item.Properties()));
	public static final DeferredHolder<Item, Item> SEVEN_CRYPTICAL_BOOKSOF_HSAN = REGISTRY.register("seven_cryptical_booksof_hsan", () -> new Item(new Item.Properties()));
	public static final DeferredHolder<Item, Item> BRICK = REGISTRY.register("brick", () -> new Item(new Item.Properties()));
	public static final DeferredHolder<Item, Item> TESTITEM = REGISTRY.register("testitem", () -> new Item(new Item.Properties()));
	/**
	 * The furnace's item form; the tab reaches it through the block's asItem.
	 */
	public static final DeferredHolder<Item, Item> AMETHYSTALCHEMYFURNACE = REGISTRY.register("amethystalchemyfurnace", () -> new BlockItem(EasyXianModBlocks.AMETHYSTALCHEMYFURNACE.get(), new Item.Properties()));
}
