/*
 * Registers eleven world game rules during common setup and keeps their keys in static fields that
 * other code reads through the level's GameRules. The two boolean rules default to off and sit in
 * the player category. The nine integer rules sit in the spawning category, and
 * MonsterXianProcedure reads each one as a chance in 10000 for one level from 1 to 9. The fields
 * stay null until registerGameRules has run, so any read must come after mod setup.
 */
package net.zennerel.easyxian.init;

import net.minecraft.world.level.GameRules;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class EasyXianModGameRules {
	public static GameRules.Key<GameRules.BooleanValue> KEEPXIAN;
	public static GameRules.Key<GameRules.BooleanValue> KEEPKNOWLEDGE;
	public static GameRules.Key<GameRules.IntegerValue> MONSTER_XIAN_LV_1;
	public static GameRules.Key<GameRules.IntegerValue> MONSTER_XIAN_LV_2;
	public static GameRules.Key<GameRules.IntegerValue> MONSTER_XIAN_LV_3;
	public static GameRules.Key<GameRules.IntegerValue> MONSTER_XIAN_LV_4;
	public static GameRules.Key<GameRules.IntegerValue> MONSTER_XIAN_LV_5;
	public static GameRules.Key<GameRules.IntegerValue> MONSTER_XIAN_LV_6;
	public static GameRules.Key<GameRules.IntegerValue> MONSTER_XIAN_LV_7;
	public static GameRules.Key<GameRules.IntegerValue> MONSTER_XIAN_LV_8;
	public static GameRules.Key<GameRules.IntegerValue> MONSTER_XIAN_LV_9;
	@SubscribeEvent
	public static void registerGameRules(FMLCommonSetupEvent event) {
		// These strings are the names used with the /gamerule command and stored with the world's
		// settings, so renaming one breaks existing commands and drops the saved value.
		KEEPXIAN = GameRules.register("keepxian", GameRules.Category.PLAYER, GameRules.BooleanValue.create(false));
		KEEPKNOWLEDGE = GameRules.register("keepknowledge", GameRules.Category.PLAYER, GameRules.BooleanValue.create(false));
		// Defaults fall as the level rises: 30 means 30/10000 = 0.3% per roll for level 1, while
		// levels 8 and 9 default to 1, or 0.01%.
		MONSTER_XIAN_LV_1 = GameRules.register("monsterXianLV1", GameRules.Category.SPAWNING, GameRules.IntegerValue.create(30));
		MONSTER_XIAN_LV_2 = GameRules.register("monsterXianLV2", GameRules.Category.SPAWNING, GameRules.IntegerValue.create(30));
		MONSTER_XIAN_LV_3 = GameRules.register("monsterXianLV3", GameRules.Category.SPAWNING, GameRules.IntegerValue.create(10));
		MONSTER_XIAN_LV_4 = GameRules.register("monsterXianLV4", GameRules.Category.SPAWNING, GameRules.IntegerValue.create(10));
		MONSTER_XIAN_LV_5 = GameRules.register("monsterXianLV5", GameRules.Category.SPAWNING, GameRules.IntegerValue.create(5));
		MONSTER_XIAN_LV_6 = GameRules.register("monsterXianLV6", GameRules.Category.SPAWNING, GameRules.IntegerValue.create(5));
		MONSTER_XIAN_LV_7 = GameRules.register("monsterXianLV7", GameRules.Category.SPAWNING, GameRules.IntegerValue.create(2));
		MONSTER_XIAN_LV_8 = GameRules.register("monsterXianLV8", GameRules.Category.SPAWNING, GameRules.IntegerValue.create(1));
		MONSTER_XIAN_LV_9 = GameRules.register("monsterXianLV9", GameRules.Category.SPAWNING, GameRules.IntegerValue.create(1));
	}
}
