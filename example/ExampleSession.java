// Example session (not part of the mod): loads easy_xian into the stand-in host of stubs/, as NeoForge
// would, and plays one short session that shows each job once, printing what the mod's code did.

import java.util.List;
import java.util.stream.Collectors;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.scores.ScoreHolder;
import net.minecraft.world.scores.Scoreboard;
import net.zennerel.easyxian.init.EasyXianModBlocks;
import net.zennerel.easyxian.init.EasyXianModTabs;
import net.zennerel.easyxian.init.EasyXianModVillagerProfessions;
import standin.Server;

public class ExampleSession {
	/**
	 * The seven objective names kept per player; scores() reads them bare or with the "cs" prefix,
	 * which gives the second set that login fills.
	 */
	private static final List<String> STATS = List.of("maxhealth", "armor", "armort", "attackd", "attackkn", "attacksp", "jtkx");

	public static void main(String[] args) {
		Server server = new Server();
		// Held once for the whole run: rules.set below writes into the level's own rules, so later
		// spawns, ticks and deaths see the new values.
		GameRules rules = server.level.getGameRules();

		System.out.println("== Game rules after common setup");
		// Runs right after the server was built and before any command, so these are the defaults.
		for (String rule : List.of("keepxian", "keepknowledge", "monsterXianLV1", "monsterXianLV2", "monsterXianLV3", "monsterXianLV4", "monsterXianLV5",
				"monsterXianLV6", "monsterXianLV7", "monsterXianLV8", "monsterXianLV9"))
			System.out.println(rule + " = " + rules.get(rule));

		System.out.println("\n== Mobs");
		System.out.println("/gamerule monsterXianLV1 10000");
		// Values go in as text, as the command gives them; with 10000 on tier 1 the tests expect a
		// spawn to be tagged tier 1.
		rules.set("monsterXianLV1", "10000");
		Zombie zombie = server.spawn(new Zombie(server.level));
		// Spawning only tags the mob with xiuxianzhe and xiuwei; the bonus to name, attributes and
		// health waits for the first tick.
		System.out.println("zombie spawned: xiuxianzhe=" + zombie.getPersistentData().getBoolean("xiuxianzhe") + " xiuwei=" + zombie.getPersistentData().getDouble("xiuwei"));
		server.tick(zombie);
		System.out.println("first tick: " + describe(zombie));
		// A second tick shows the bonus is not stacked: max health stays at 20+50=70 rather than
		// growing by another 50.
		server.tick(zombie);
		System.out.println("second tick: max health " + zombie.getMaxHealth() + " (the bonus is given once)");
		System.out.println("/gamerule monsterXianLV1..5 0, monsterXianLV6 10000");
		// Tiers are tried from 1 upward and the first hit wins, so tiers 1 to 5 are zeroed to let
		// the roll reach tier 6.
		for (int tier = 1; tier <= 5; tier++)
			rules.set("monsterXianLV" + tier, "0");
		rules.set("monsterXianLV6", "10000");
		Zombie elder = server.spawn(new Zombie(server.level));
		// Each hazard is set before the tick so one tier-6 tick can show them all handled: fire
		// out, frozen ticks and fall distance back to 0, water effects added and the poison
		// removed.
		elder.setRemainingFireTicks(100);
		elder.setTicksFrozen(40);
		elder.fallDistance = 12;
		elder.wasTouchingWater = true;
		elder.addEffect(new MobEffectInstance(MobEffects.POISON, 200, 1));
		System.out.println("zombie spawned: xiuwei=" + elder.getPersistentData().getDouble("xiuwei") + ", burning, frozen, falling, in water, poisoned");
		server.tick(elder);
		System.out.println("first tick: " + describe(elder));
		System.out.println("  on fire " + elder.isOnFire() + ", frozen ticks " + elder.getTicksFrozen() + ", fall distance " + elder.fallDistance + ", poisoned " + elder.hasEffect(MobEffects.POISON));

		System.out.println("\n== Player");
		Player steve = server.login("Steve");
		// Login writes each stat twice, into the plain objective and its "cs" copy, both from the
		// player's base attributes.
		System.out.println("Steve logged in: " + scores(server, "Steve", "cs") + " | " + scores(server, "Steve", ""));
		System.out.println("/scoreboard players set Steve maxhealth 40");
		// Raised above the copy so the death can be seen to reset it: with keepxian false,
		// maxhealth goes back to the "cs" value, 20 for a fresh player.
		score(server, "Steve", "maxhealth", 40);
		server.kill(steve);
		System.out.println("Steve died (keepxian false): " + scores(server, "Steve", ""));
		System.out.println("/gamerule keepxian true; /scoreboard players set Steve maxhealth 40");
		rules.set("keepxian", "true");
		// Set again because the last death already put it back to 20; with keepxian true this 40
		// survives the death.
		score(server, "Steve", "maxhealth", 40);
		server.kill(steve);
		System.out.println("Steve died (keepxian true): " + scores(server, "Steve", ""));
		// respawn hands back a new player object, so the old reference is replaced; the new one's
		// base max health comes from the kept score of 40.
		steve = server.respawn(steve);
		System.out.println("Steve respawned: max health " + steve.getAttribute(Attributes.MAX_HEALTH).getBaseValue() + ", attack damage "
				+ steve.getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue() + ", attack speed " + steve.getAttribute(Attributes.ATTACK_SPEED).getBaseValue());

		System.out.println("\n== Villager trades");
		// The librarian gains one level-1 trade; the crazy alchemist has trades on all five
		// levels.
		printTrades(server, VillagerProfession.LIBRARIAN);
		printTrades(server, EasyXianModVillagerProfessions.CRAZYALCHEMIST.get());

		System.out.println("\n== Creative tab");
		System.out.println("title: " + EasyXianModTabs.EASYXIAN.get().getDisplayName().getString() + ", icon: " + EasyXianModTabs.EASYXIAN.get().getIconItem());
		System.out.println("contents: " + server.openTab(EasyXianModTabs.EASYXIAN.get()));

		System.out.println("\n== Amethyst alchemy furnace");
		BlockState furnace = EasyXianModBlocks.AMETHYSTALCHEMYFURNACE.get().defaultBlockState();
		// Works with null level and position; the bounds are in blocks and are scaled by 16 below.
		AABB outline = furnace.getShape(null, null, null).bounds();
		System.out.println("light " + furnace.getLightEmission() + ", hardness " + furnace.getDestroySpeed(null, null) + ", blast resistance "
				+ furnace.getBlock().getExplosionResistance() + ", occludes " + furnace.canOcclude() + ", redstone conductor " + furnace.isRedstoneConductor(null, null)
				+ ", skylight through " + furnace.propagatesSkylightDown(null, null) + ", light block " + furnace.getLightBlock(null, null));
		System.out.println("visual shape empty " + furnace.getVisualShape(null, null, null).isEmpty() + ", outline " + outline.minX * 16 + ".." + outline.maxX * 16
				+ " across, " + outline.minY * 16 + ".." + outline.maxY * 16 + " high (sixteenths)");
		// The held-job-site predicate compares registry keys, so testing it against the registered
		// POI holder shows whether the furnace is this profession's job site.
		System.out.println("item form: " + furnace.getBlock().asItem() + ", crazy alchemist works at it: "
				+ EasyXianModVillagerProfessions.CRAZYALCHEMIST.get().heldJobSite().test(EasyXianModVillagerProfessions.AMETHYSTALCHEMYFURNACE));
	}

	/**
	 * Reports base values rather than values after modifiers, except max health, which comes from
	 * getMaxHealth; effects are listed as effect and amplifier, with amplifier 0 meaning level I.
	 */
	private static String describe(LivingEntity entity) {
		return "\"" + entity.getDisplayName().getString() + "\", max health " + entity.getMaxHealth() + ", health " + entity.getHealth() + ", attack damage "
				+ entity.getAttribute(Attributes.ATTACK_DAMAGE).getBaseValue() + ", armor " + entity.getAttribute(Attributes.ARMOR).getBaseValue() + ", effects "
				+ entity.getActiveEffects().stream().map(e -> e.getEffect().value() + " " + e.getAmplifier()).collect(Collectors.joining(", "));
	}

	/**
	 * Looks each objective up by prefix plus stat name and reads the score by the player's name
	 * alone, without the player entity.
	 */
	private static String scores(Server server, String player, String prefix) {
		Scoreboard scoreboard = server.level.getScoreboard();
		return STATS.stream().map(stat -> prefix + stat + "=" + scoreboard.getOrCreatePlayerScore(ScoreHolder.forNameOnly(player), scoreboard.getObjective(prefix + stat)).get())
				.collect(Collectors.joining(" "));
	}

	/**
	 * Writes a score the way /scoreboard players set would, but only into an objective that
	 * already exists, as the ones login creates.
	 */
	private static void score(Server server, String player, String objective, int value) {
		Scoreboard scoreboard = server.level.getScoreboard();
		scoreboard.getOrCreatePlayerScore(ScoreHolder.forNameOnly(player), scoreboard.getObjective(objective)).set(value);
	}

	/**
	 * Trades come keyed by villager level; levels 1 to 5 are each looked up, and an empty second
	 * cost is left out of the printed line.
	 */
	private static void printTrades(Server server, VillagerProfession profession) {
		var trades = server.trades(profession);
		for (int level = 1; level <= 5; level++)
			for (VillagerTrades.ItemListing listing : trades.get(level)) {
				MerchantOffer offer = listing.getOffer(null, null);
				System.out.println(profession + " level " + level + ": " + offer.getCostA() + (offer.getCostB().isEmpty() ? "" : " + " + offer.getCostB()) + " -> "
						+ offer.getResult() + " (uses " + offer.getMaxUses() + ", xp " + offer.getXp() + ", multiplier " + offer.getPriceMultiplier() + ")");
			}
	}
}
