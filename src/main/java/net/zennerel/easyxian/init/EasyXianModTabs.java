/*
 * Declares a creative inventory tab through a deferred register for the easy_xian namespace, with
 * a translated title, the LOGO item as its icon and five entries. The item and block lookups sit
 * inside suppliers, so they resolve only when the tab is built, after their own registries are
 * filled.
 */
package net.zennerel.easyxian.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class EasyXianModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "easy_xian");
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> EASYXIAN = REGISTRY.register("easyxian",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.easy_xian.easyxian")).icon(() -> new ItemStack(EasyXianModItems.LOGO.get())).displayItems((parameters, tabData) -> {
				tabData.accept(EasyXianModItems.OLDBOOK.get());
				tabData.accept(EasyXianModItems.SEVEN_CRYPTICAL_BOOKSOF_HSAN.get());
				tabData.accept(EasyXianModBlocks.AMETHYSTALCHEMYFURNACE.get().asItem());
				tabData.accept(EasyXianModItems.BRICK.get());
				tabData.accept(EasyXianModItems.TESTITEM.get());
			}).build());
}
