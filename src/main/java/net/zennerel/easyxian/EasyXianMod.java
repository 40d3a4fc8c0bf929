/*
 * Entry point that the loader builds for the easy_xian id. Its constructor attaches five deferred
 * registers to the mod event bus: blocks, items, job-site types, professions and the creative tab.
 * The bus then creates their entries during registration.
 */
package net.zennerel.easyxian;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.zennerel.easyxian.init.EasyXianModBlocks;
import net.zennerel.easyxian.init.EasyXianModItems;
import net.zennerel.easyxian.init.EasyXianModTabs;
import net.zennerel.easyxian.init.EasyXianModVillagerProfessions;

@Mod("easy_xian")
public class EasyXianMod {
	public EasyXianMod(IEventBus modEventBus) {
		EasyXianModBlocks.REGISTRY.register(modEventBus);
		EasyXianModItems.REGISTRY.register(modEventBus);
		EasyXianModVillagerProfessions.POI_TYPES.register(modEventBus);
		EasyXianModVillagerProfessions.REGISTRY.register(modEventBus);
		EasyXianModTabs.REGISTRY.register(modEventBus);
	}
}
