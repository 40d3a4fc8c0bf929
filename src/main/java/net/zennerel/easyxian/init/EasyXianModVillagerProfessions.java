/*
 * Registers the furnace as a point-of-interest type and the crazyalchemist profession bound to it.
 * The type matches only the furnace's default block state. Both profession predicates accept a POI
 * holder whose key equals that type's key, so the profession both holds and acquires only this job
 * site. It asks for no items, needs no secondary blocks and has no work sound.
 */
package net.zennerel.easyxian.init;

import com.google.common.collect.ImmutableSet;
import java.util.Set;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class EasyXianModVillagerProfessions {
	public static final DeferredRegister<PoiType> POI_TYPES = DeferredRegister.create(Registries.POINT_OF_INTEREST_TYPE, "easy_xian");
	public static final DeferredRegister<VillagerProfession> REGISTRY = DeferredRegister.create(Registries.VILLAGER_PROFESSION, "easy_xian");
	/**
	 * The furnace is the crazy alchemist's job site: one villager can claim it, from one block away.
	 */
	public static final DeferredHolder<PoiType, PoiType> AMETHYSTALCHEMYFURNACE = POI_TYPES.register("amethystalchemyfurnace",
			() -> new PoiType(Set.of(EasyXianModBlocks.AMETHYSTALCHEMYFURNACE.get().defaultBlockState()), 1, 1));
	public static final DeferredHolder<VillagerProfession, VillagerProfession> CRAZYALCHEMIST = REGISTRY.register("crazyalchemist",
			() -> new VillagerProfession("crazyalchemist", poi -> poi.is(AMETHYSTALCHEMYFURNACE.getKey()), poi -> poi.is(AMETHYSTALCHEMYFURNACE.getKey()), ImmutableSet.of(), ImmutableSet.of(), null));
}
