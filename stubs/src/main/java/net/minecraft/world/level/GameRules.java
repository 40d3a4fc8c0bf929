// Stand-in for Minecraft 1.21.1 (not the game): game rules registered with defaults; each level holds its own values.
package net.minecraft.world.level;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

public class GameRules {
	private static final Map<Key<?>, Type<?>> GAME_RULE_TYPES = new LinkedHashMap<>();
	private final Map<Key<?>, Value<?>> rules = new LinkedHashMap<>();

	public GameRules() {
		GAME_RULE_TYPES.forEach((key, type) -> rules.put(key, type.createRule()));
	}

	/**
	 * The category is dropped and a repeated name just adds another rule; the game keeps the
	 * category and throws on a repeated name.
	 */
	public static <T extends Value<T>> Key<T> register(String name, Category category, Type<T> type) {
		Key<T> key = new Key<>(name);
		GAME_RULE_TYPES.put(key, type);
		return key;
	}

	@SuppressWarnings("unchecked")
	public <T extends Value<T>> T getRule(Key<T> key) {
		return (T) rules.get(key);
	}

	public boolean getBoolean(Key<BooleanValue> key) {
		return getRule(key).get();
	}

	public int getInt(Key<IntegerValue> key) {
		return getRule(key).get();
	}

	/** Host side: what /gamerule name reads. */
	public String get(String name) {
		return byName(name).serialize();
	}

	/** Host side: what /gamerule name value sets. */
	public void set(String name, String value) {
		byName(name).deserialize(value);
	}

	private Value<?> byName(String name) {
		return rules.entrySet().stream().filter(rule -> rule.getKey().getId().equals(name)).findFirst()
				.orElseThrow(() -> new IllegalArgumentException("Unknown game rule " + name)).getValue();
	}

	public enum Category {
		PLAYER, SPAWNING
	}

	public static final class Key<T extends Value<T>> {
		private final String id;

		Key(String id) {
			this.id = id;
		}

		public String getId() {
			return id;
		}
	}

	public static class Type<T extends Value<T>> {
		private final Supplier<T> constructor;

		Type(Supplier<T> constructor) {
			this.constructor = constructor;
		}

		T createRule() {
			return constructor.get();
		}
	}

	public abstract static class Value<T extends Value<T>> {
		protected abstract void deserialize(String value);

		public abstract String serialize();
	}

	public static class BooleanValue extends Value<BooleanValue> {
		private boolean value;

		BooleanValue(boolean value) {
			this.value = value;
		}

		public static Type<BooleanValue> create(boolean defaultValue) {
			return new Type<>(() -> new BooleanValue(defaultValue));
		}

		public boolean get() {
			return value;
		}

		@Override
		protected void deserialize(String value) {
			this.value = Boolean.parseBoolean(value);
		}

		@Override
		public String serialize() {
			return Boolean.toString(value);
		}
	}

	public static class IntegerValue extends Value<IntegerValue> {
		private int value;

		IntegerValue(int value) {
			this.value = value;
		}

		public static Type<IntegerValue> create(int defaultValue) {
			return new Type<>(() -> new IntegerValue(defaultValue));
		}

		public int get() {
			return value;
		}

		@Override
		protected void deserialize(String value) {
			// A non-number throws here; the game logs it and stores zero.
			this.value = Integer.parseInt(value);
		}

		@Override
		public String serialize() {
			return Integer.toString(value);
		}
	}
}
