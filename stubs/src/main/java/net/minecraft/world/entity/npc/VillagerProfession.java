// Stand-in for Minecraft 1.21.1 (not the game): a villager profession with the test for its job site.
package net.minecraft.world.entity.npc;

import com.google.common.collect.ImmutableSet;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.core.Holder;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public record VillagerProfession(String name, Predicate<Holder<PoiType>> heldJobSite, Predicate<Holder<PoiType>> acquirableJobSite, ImmutableSet<Item> requestedItems,
		ImmutableSet<Block> secondaryPoi, @Nullable SoundEvent workSound) {
	/**
	 * Job-site tests always fail here; the game's librarian takes lecterns, with a work sound.
	 */
	public static final VillagerProfession LIBRARIAN = new VillagerProfession("librarian", poi -> false, poi -> false, ImmutableSet.of(), ImmutableSet.of(), null);

	@Override
	public String toString() {
		return name;
	}
}
