/*
 * Adds villager trades when each profession's trade lists are built: one trade for librarians and
 * a ladder of trades for the crazy alchemist. getTrades() maps a villager level from 1 to 5 to a
 * mutable list. Each BasicItemListing takes the cost stack or stacks, the result stack, the
 * maximum uses, the villager experience granted and the price multiplier.
 */
package net.zennerel.easyxian.init;

import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.BasicItemListing;
import net.neoforged.neoforge.event.village.VillagerTradesEvent;

@EventBusSubscriber
public class EasyXianModTrades {
    @SubscribeEvent
    public static void registerTrades(VillagerTradesEvent event) {
        // The event fires once per profession, so each type check below matches on at most one
        // call, and the repeated alchemist checks act as one block.
        if (event.getType() ==VillagerProfession.LIBRARIAN) {
            // Level-1 librarians sell one old book for 3 bread, usable 64 times, giving 1
            // experience.
            event.getTrades().get(1).add(new BasicItemListing(new ItemStack(Items.BREAD,3),new ItemStack(EasyXianModItems.OLDBOOK.get()), 64, 1, 0.05f));
        }
        if(event.getType() == EasyXianModVillagerProfessions.CRAZYALCHEMIST.get()) {
            event.getTrades().get(1).add(new BasicItemListing(new ItemStack(Items.EMERALD,10),new ItemStack(Items.ROTTEN_FLESH, 5),64, 1, 0.05f));
        }
        if(event.getType() == EasyXianModVillagerProfessions.CRAZYALCHEMIST.get()) {
            event.getTrades().get(2).add(new BasicItemListing(new ItemStack(Items.EMERALD,15),new ItemStack(Items.HEART_OF_THE_SEA), 64, 1, 0.05f));
        }
        if(event.getType() == EasyXianModVillagerProfessions.CRAZYALCHEMIST.get()) {
            event.getTrades().get(2).add(new BasicItemListing(new ItemStack(Items.EMERALD,10),new ItemStack(Items.NAUTILUS_SHELL,4),64,1,0.05f));
        }
        if(event.getType() == EasyXianModVillagerProfessions.CRAZYALCHEMIST.get()) {
            event.getTrades().get(2).add(new BasicItemListing(new ItemStack(Items.EMERALD,10),new ItemStack(Items.TURTLE_SCUTE), 64, 5, 0.05f));
        }
        if(event.getType() == EasyXianModVillagerProfessions.CRAZYALCHEMIST.get()) {
            // Three-stack form: a golden apple plus a gold block buy one enchanted golden apple,
            // with a 0.01 multiplier so demand raises the price less than in the 0.05 trades.
            event.getTrades().get(3).add(new BasicItemListing(new ItemStack(Items.GOLDEN_APPLE),new ItemStack(Blocks.GOLD_BLOCK),new ItemStack(Items.ENCHANTED_GOLDEN_APPLE,1), 32, 5, 0.01f));
        }
        if(event.getType() == EasyXianModVillagerProfessions.CRAZYALCHEMIST.get()) {
            event.getTrades().get(3).add(new BasicItemListing(new ItemStack(Items.ENCHANTED_GOLDEN_APPLE),new ItemStack(Blocks.GOLD_BLOCK,32),new ItemStack(Items.TOTEM_OF_UNDYING), 10, 5, 0.05f));
        }
        if(event.getType() == EasyXianModVillagerProfessions.CRAZYALCHEMIST.get()) {
            event.getTrades().get(4).add(new BasicItemListing(new ItemStack(Blocks.SUNFLOWER,64),new ItemStack(Items.HONEY_BOTTLE),new ItemStack(Items.EMERALD), 999, 5, 0.05f));
        }
        if(event.getType() ==  EasyXianModVillagerProfessions.CRAZYALCHEMIST.get()) {
            // With 0 experience and a 0 multiplier, this level-5 trade's cost of 5 nether stars
            // and 10 netherite ingots is never raised by demand.
            event.getTrades().get(5).add(new BasicItemListing(new ItemStack(Items.NETHER_STAR,5),new ItemStack(Items.NETHERITE_INGOT,10),new ItemStack(EasyXianModItems.SEVEN_CRYPTICAL_BOOKSOF_HSAN.get()), 999, 0, 0.00f));
        }
    }
}
