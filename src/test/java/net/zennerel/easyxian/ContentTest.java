/*
 * Checks the mod's content through a fresh Server per test instance: the game rules and their
 * defaults, the creative tab's title, icon and order, the trades each profession gets, and the
 * furnace's block properties, shapes and job-site link. Trades are flattened into strings by offer
 * and offers, so whole maps can be compared at once.
 */
package net.zennerel.easyxian;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.common.collect.ImmutableSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import net.minecraft.core.Holder;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.zennerel.easyxian.init.EasyXianModBlocks;
import net.zennerel.easyxian.init.EasyXianModGameRules;
import net.zennerel.easyxian.init.EasyXianModItems;
import net.zennerel.easyxian.init.EasyXianModTabs;
import net.zennerel.easyxian.init.EasyXianModVillagerProfessions;
import org.junit.jupiter.api.Test;
import standin.Server;

class ContentTest {
	private final Server server = new Server();

	@Test
	void gameRulesHaveTheirDefaultsUnderTheirCommandNamesAndTheProceduresReadTheLevelsValue() {
		GameRules rules = server.level.getGameRules();
		assertEquals("false", rules.get("keepxian"));
		assertEquals("false", rules.get("keepknowledge"));
		// Default chance for tiers 1 to 9, falling as the tier rises; rules hold them as text,
		// hence Integer.toString.
		int[] defaults = {30, 30, 10, 10, 5, 5, 2, 1, 1};
		for (int tier = 1; tier <= 9; tier++)
			assertEquals(Integer.toString(defaults[tier - 1]), rules.get("monsterXianLV" + tier), "monsterXianLV" + tier);
		rules.set("monsterXianLV9", "77");
		rules.set("keepxian", "true");
		// The rules reached through the level data are the same ones set above, so code reading
		// the level sees 77 and true.
		assertEquals(77, server.level.getLevelData().getGameRules().getInt(EasyXianModGameRules.MONSTER_XIAN_LV_9));
		assertTrue(server.level.getLevelData().getGameRules().getBoolean(EasyXianModGameRules.KEEPXIAN));
		// A second server starts from the defaults again, showing the set above stayed in this
		// level; tier 9's default is 1.
		assertEquals(1, new Server().level.getGameRules().getInt(EasyXianModGameRules.MONSTER_XIAN_LV_9), "each level keeps its own value");
	}

	@Test
	void creativeTabShowsItsTitleIconAndItemsInOrder() {
		assertEquals("Easy Xian", EasyXianModTabs.EASYXIAN.get().getDisplayName().getString());
		assertSame(EasyXianModItems.LOGO.get(), EasyXianModTabs.EASYXIAN.get().getIconItem().getItem());
		// The order is part of the check, and the logo, used as the icon, is not among the five
		// listed items.
		assertEquals(List.of(EasyXianModItems.OLDBOOK.get(), EasyXianModItems.SEVEN_CRYPTICAL_BOOKSOF_HSAN.get(), EasyXianModItems.AMETHYSTALCHEMYFURNACE.get(),
				EasyXianModItems.BRICK.get(), EasyXianModItems.TESTITEM.get()),
				server.openTab(EasyXianModTabs.EASYXIAN.get()).stream().map(ItemStack::getItem).collect(Collectors.toList()));
	}

	/**
	 * Formats an offer as "costA + costB -> result / maxUses xp multiplier"; an empty second cost
	 * prints as "0 minecraft:air".
	 */
	private static String offer(VillagerTrades.ItemListing listing) {
		MerchantOffer offer = listing.getOffer(null, null);
		return offer.getCostA() + " + " + offer.getCostB() + " -> " + offer.getResult() + " / " + offer.getMaxUses() + " " + offer.getXp() + " " + offer.getPriceMultiplier();
	}

	/**
	 * Maps each villager level to its formatted offers; the expected maps list levels with no
	 * trades as empty lists, so those levels must still appear.
	 */
	private Map<Integer, List<String>> offers(VillagerProfession profession) {
		return server.trades(profession).int2ObjectEntrySet().stream()
				.collect(Collectors.toMap(entry -> entry.getIntKey(), entry -> entry.getValue().stream().map(ContentTest::offer).collect(Collectors.toList())));
	}

	@Test
	void villagerTradesGoToTheLibrarianAndTheCrazyAlchemistOnly() {
		// The librarian gets only the level-1 old book for 3 bread, with 64 uses, 1 xp and a 0.05
		// price multiplier.
		assertEquals(Map.of(1, List.of("3 minecraft:bread + 0 minecraft:air -> 1 easy_xian:oldbook / 64 1 0.05"), 2, List.of(), 3, List.of(), 4, List.of(), 5, List.of()),
				offers(VillagerProfession.LIBRARIAN));
		assertEquals(Map.of(
				1, List.of("10 minecraft:emerald + 0 minecraft:air -> 5 minecraft:rotten_flesh / 64 1 0.05"),
				2, List.of("15 minecraft:emerald + 0 minecraft:air -> 1 minecraft:heart_of_the_sea / 64 1 0.05",
						"10 minecraft:emerald + 0 minecraft:air -> 4 minecraft:nautilus_shell / 64 1 0.05",
						"10 minecraft:emerald + 0 minecraft:air -> 1 minecraft:turtle_scute / 64 5 0.05"),
				3, List.of("1 minecraft:golden_apple + 1 minecraft:gold_block -> 1 minecraft:enchanted_golden_apple / 32 5 0.01",
						"1 minecraft:enchanted_golden_apple + 32 minecraft:gold_block -> 1 minecraft:totem_of_undying / 10 5 0.05"),
				4, List.of("64 minecraft:sunflower + 1 minecraft:honey_bottle -> 1 minecraft:emerald / 999 5 0.05"),
				5, List.of("5 minecraft:nether_star + 10 minecraft:netherite_ingot -> 1 easy_xian:seven_cryptical_booksof_hsan / 999 0 0.0")),
				offers(EasyXianModVillagerProfessions.CRAZYALCHEMIST.get()));
		// A profession built here, with predicates that match nothing, gets no trades on any
		// level, so trades are added for the two professions alone.
		VillagerProfession farmer = new VillagerProfession("farmer", poi -> false, poi -> false, ImmutableSet.of(), ImmutableSet.of(), null);
		assertTrue(offers(farmer).values().stream().allMatch(List::isEmpty));
	}

	@Test
	void furnaceBlockHasItsPropertiesShapesAndIsTheCrazyAlchemistsJobSite() {
		BlockState furnace = EasyXianModBlocks.AMETHYSTALCHEMYFURNACE.get().defaultBlockState();
		assertEquals(15, furnace.getLightEmission());
		assertSame(SoundType.AMETHYST, furnace.getSoundType());
		assertEquals(3.0f, furnace.getDestroySpeed(null, null));
		assertEquals(30.0f, furnace.getBlock().getExplosionResistance());
		// It does not occlude, conducts no redstone, lets skylight down and blocks no light, so
		// light passes it despite its solid outline.
		assertFalse(furnace.canOcclude());
		assertFalse(furnace.isRedstoneConductor(null, null));
		assertTrue(furnace.propagatesSkylightDown(null, null));
		assertEquals(0, furnace.getLightBlock(null, null));
		assertTrue(furnace.getVisualShape(null, null, null).isEmpty());
		AABB outline = furnace.getShape(null, null, null).bounds();
		// Bounds are scaled to sixteenths: 2..14 across X and Z and 0..21 high, so the outline
		// reaches 5 sixteenths above one block.
		assertEquals(List.of(2.0, 0.0, 2.0, 14.0, 21.0, 14.0), List.of(outline.minX * 16, outline.minY * 16, outline.minZ * 16, outline.maxX * 16, outline.maxY * 16, outline.maxZ * 16));

		// The POI type matches the exact default state the test took from the block.
		assertTrue(EasyXianModVillagerProfessions.AMETHYSTALCHEMYFURNACE.get().matchingStates().contains(furnace));
		VillagerProfession alchemist = EasyXianModVillagerProfessions.CRAZYALCHEMIST.get();
		assertTrue(alchemist.heldJobSite().test(EasyXianModVillagerProfessions.AMETHYSTALCHEMYFURNACE));
		assertTrue(alchemist.acquirableJobSite().test(EasyXianModVillagerProfessions.AMETHYSTALCHEMYFURNACE));
		// A direct holder carries no registry key, so the key-based predicate rejects it.
		assertFalse(alchemist.heldJobSite().test(Holder.direct(new PoiType(Set.of(), 1, 1))));
	}
}
