// Stand-in for Minecraft 1.21.1 (not the game): an entity in a level, with the state the mod reads and changes.
package net.minecraft.world.entity;

import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
import net.minecraft.world.scores.ScoreHolder;

public abstract class Entity implements ScoreHolder {
	private final Level level;
	private final UUID uuid = UUID.randomUUID();
	private final CompoundTag persistentData = new CompoundTag();
	@Nullable
	private Component customName;
	private int remainingFireTicks;
	private int ticksFrozen;
	public float fallDistance;
	/** Host side: whether the entity stands in water or rain. */
	public boolean wasTouchingWater;

	protected Entity(Level level) {
		this.level = level;
	}

	protected abstract Component getTypeName();

	public Level level() {
		return level;
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	@Override
	public String getScoreboardName() {
		return uuid.toString();
	}

	public Component getName() {
		return customName != null ? customName : getTypeName();
	}

	/**
	 * Plain name here; the game's version adds team formatting and a hover event.
	 */
	public Component getDisplayName() {
		return getName();
	}

	@Nullable
	public Component getCustomName() {
		return customName;
	}

	public void setCustomName(@Nullable Component name) {
		this.customName = name;
	}

	/**
	 * No fire-immunity check, unlike the game.
	 */
	public boolean isOnFire() {
		return remainingFireTicks > 0;
	}

	public void setRemainingFireTicks(int ticks) {
		this.remainingFireTicks = ticks;
	}

	public void clearFire() {
		setRemainingFireTicks(0);
	}

	public int getTicksFrozen() {
		return ticksFrozen;
	}

	public void setTicksFrozen(int ticksFrozen) {
		this.ticksFrozen = ticksFrozen;
	}

	public boolean isInWaterRainOrBubble() {
		return wasTouchingWater;
	}
}
