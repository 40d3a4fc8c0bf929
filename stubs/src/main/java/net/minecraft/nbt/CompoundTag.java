// Stand-in for Minecraft 1.21.1 (not the game): named values; booleans are kept as numbers, as bytes are.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
	private final Map<String, Double> tags = new HashMap<>();

	public void putBoolean(String key, boolean value) {
		tags.put(key, value ? 1.0 : 0.0);
	}

	public void putDouble(String key, double value) {
		tags.put(key, value);
	}

	public boolean getBoolean(String key) {
		return getDouble(key) != 0;
	}

	public double getDouble(String key) {
		return tags.getOrDefault(key, 0.0);
	}

	public boolean contains(String key) {
		return tags.containsKey(key);
	}
}
