// Stand-in for Minecraft 1.21.1 (not the game): a registry of values by id.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceLocation, T> byId = new HashMap<>();
	private final Map<T, ResourceLocation> ids = new HashMap<>();

	public Registry(ResourceKey<? extends Registry<T>> key) {
		this.key = key;
	}

	public ResourceKey<? extends Registry<T>> key() {
		return key;
	}

	/**
	 * Registering an id twice overwrites the earlier entry here, while the game's registry rejects
	 * a duplicate id.
	 */
	public <V extends T> V register(ResourceLocation id, V value) {
		byId.put(id, value);
		ids.put(value, id);
		return value;
	}

	@Nullable
	public T get(ResourceLocation id) {
		return byId.get(id);
	}

	@Nullable
	public ResourceLocation getKey(T value) {
		return ids.get(value);
	}
}
