/*
 * Gives each non-player entity that joins a level a chance to be tagged with a level from 1 to 9,
 * using the nine spawning game rules as odds. Tagging writes a "xiuxianzhe" flag and a numeric
 * "xiuwei" level into the entity's persistent data for other code to read.
 */
package net.zennerel.easyxian.procedures;

import javax.annotation.Nullable;

import net.zennerel.easyxian.init.EasyXianModGameRules;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

/**
 * EntityJoinLevelEvent fires for every entity entering a level, including ones loaded back from
 * saved chunks, so an entity that is already tagged is not rolled again.
 */
@EventBusSubscriber
public class MonsterXianProcedure {
	@SubscribeEvent
	public static void onEntitySpawned(EntityJoinLevelEvent event) {
		execute(event, event.getLevel(), event.getEntity());
	}

	/**
	 * Lets other code run the roll for any entity and level without an event.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	// Each game rule value is a chance in 10000 for that level, rolled from level 1 upward.
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Only players and tagged entities are skipped; items, projectiles and other non-living
		// entities can be tagged too.
		if (!(entity instanceof Player) && !entity.getPersistentData().getBoolean("xiuxianzhe")) {
			// Levels are tried in order with a fresh random number each time, so a later level is
			// reached only when every earlier roll fails. With defaults, level 1 hits 0.3% and
			// level 2 hits 0.997 × 0.3% ≈ 0.299%, so the chance of any level is a little under
			// 94/10000. A rule of 10000 or more always succeeds and hides every later level, while
			// 0 or less never does.
			if (Math.random() < world.getLevelData().getGameRules().getInt(EasyXianModGameRules.MONSTER_XIAN_LV_1) * 0.0001) {
				// The flag and the level are always written together, so a tagged entity always
				// carries a level.
				entity.getPersistentData().putBoolean("xiuxianzhe", true);
				entity.getPersistentData().putDouble("xiuwei",1);
			} else if (Math.random() < world.getLevelData().getGameRules().getInt(EasyXianModGameRules.MONSTER_XIAN_LV_2) * 0.0001) {
				entity.getPersistentData().putBoolean("xiuxianzhe", true);
				entity.getPersistentData().putDouble("xiuwei",2);
			}else if (Math.random() < world.getLevelData().getGameRules().getInt(EasyXianModGameRules.MONSTER_XIAN_LV_3) * 0.0001) {
				entity.getPersistentData().putBoolean("xiuxianzhe", true);
				entity.getPersistentData().putDouble("xiuwei",3);
			}else if (Math.random() < world.getLevelData().getGameRules().getInt(EasyXianModGameRules.MONSTER_XIAN_LV_4) * 0.0001) {
				entity.getPersistentData().putBoolean("xiuxianzhe", true);
				entity.getPersistentData().putDouble("xiuwei",4);
			}else if (Math.random() < world.getLevelData().getGameRules().getInt(EasyXianModGameRules.MONSTER_XIAN_LV_5) * 0.0001) {
				entity.getPersistentData().putBoolean("xiuxianzhe", true);
				entity.getPersistentData().putDouble("xiuwei",5);
			}else if (Math.random() < world.getLevelData().getGameRules().getInt(EasyXianModGameRules.MONSTER_XIAN_LV_6) * 0.0001) {
				entity.getPersistentData().putBoolean("xiuxianzhe", true);
				entity.getPersistentData().putDouble("xiuwei",6);
			}else if (Math.random() < world.getLevelData().getGameRules().getInt(EasyXianModGameRules.MONSTER_XIAN_LV_7) * 0.0001) {
				entity.getPersistentData().putBoolean("xiuxianzhe", true);
				entity.getPersistentData().putDouble("xiuwei",7);
			}else if (Math.random() < world.getLevelData().getGameRules().getInt(EasyXianModGameRules.MONSTER_XIAN_LV_8) * 0.0001) {
				entity.getPersistentData().putBoolean("xiuxianzhe", true);
				entity.getPersistentData().putDouble("xiuwei",8);
			}else if (Math.random() < world.getLevelData().getGameRules().getInt(EasyXianModGameRules.MONSTER_XIAN_LV_9) * 0.0001) {
				// Level 9 is the last chance. An entity that fails every roll stores nothing, so
				// it is rolled again each time it joins a level, such as when its chunk reloads.
				entity.getPersistentData().putBoolean("xiuxianzhe", true);
				entity.getPersistentData().putDouble("xiuwei",9);
			}
		}
	}

}
