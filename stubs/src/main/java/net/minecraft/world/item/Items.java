// Stand-in for Minecraft 1.21.1 (not the game): the vanilla items the mod trades.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;

public class Items {
	public static final Item AIR = register("air", new Item(new Item.Properties()));
	public static final Item BREAD = register("bread");
	public static final Item EMERALD = register("emerald");
	public static final Item ROTTEN_FLESH = register("rotten_flesh");
	public static final Item HEART_OF_THE_SEA = register("heart_of_the_sea");
	public static final Item NAUTILUS_SHELL = register("nautilus_shell");
	public static final Item TURTLE_SCUTE = register("turtle_scute");
	public static final Item GOLDEN_APPLE = register("golden_apple");
	public static final Item ENCHANTED_GOLDEN_APPLE = register("enchanted_golden_apple");
	public static final Item TOTEM_OF_UNDYING = register("totem_of_undying");
	public static final Item HONEY_BOTTLE = register("honey_bottle");
	public static final Item NETHER_STAR = register("nether_star");
	public static final Item NETHERITE_INGOT = register("netherite_ingot");
	/**
	 * The block-to-item link is made in the BlockItem constructor here, while the game makes it at
	 * registration.
	 */
	public static final Item GOLD_BLOCK = register("gold_block", new BlockItem(Blocks.GOLD_BLOCK, new Item.Properties()));
	public static final Item SUNFLOWER = register("sunflower", new BlockItem(Blocks.SUNFLOWER, new Item.Properties()));

	private static Item register(String name) {
		return register(name, new Item(new Item.Properties()));
	}

	private static Item register(String name, Item item) {
		return BuiltInRegistries.ITEM.register(ResourceLocation.withDefaultNamespace(name), item);
	}
}
