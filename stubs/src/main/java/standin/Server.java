// Stand-in for the game server (not the game): one level, and the game actions that post the mod's events.
package standin;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;
import net.neoforged.neoforge.event.village.VillagerTradesEvent;

public class Server {
	private final IEventBus gameBus = ModLoader.load().gameBus;
	/** Made after the mod is loaded, so it holds the mod's game rules at their defaults. */
	public final Level level = new Level();

	public <T extends Entity> T spawn(T entity) {
		gameBus.post(new EntityJoinLevelEvent(entity, level));
		return entity;
	}

	public void tick(Entity entity) {
		gameBus.post(new EntityTickEvent.Pre(entity));
	}

	public Player login(String name) {
		Player player = spawn(new Player(level, name));
		gameBus.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	public void kill(LivingEntity entity) {
		entity.setHealth(0);
		gameBus.post(new LivingDeathEvent(entity));
	}

	/** The dead player's place is taken by a new player entity of the same name. */
	public Player respawn(Player dead) {
		Player player = spawn(new Player(level, dead.getScoreboardName()));
		gameBus.post(new PlayerEvent.PlayerRespawnEvent(player));
		return player;
	}

	/** The listings of each villager level, 1 to 5, after the mods have added theirs. */
	public Int2ObjectMap<List<VillagerTrades.ItemListing>> trades(VillagerProfession profession) {
		Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = new Int2ObjectOpenHashMap<>();
		for (int level = 1; level <= 5; level++)
			trades.put(level, new ArrayList<>());
		gameBus.post(new VillagerTradesEvent(trades, profession));
		return trades;
	}

	public List<ItemStack> openTab(CreativeModeTab tab) {
		return tab.buildContents(new CreativeModeTab.ItemDisplayParameters());
	}
}
