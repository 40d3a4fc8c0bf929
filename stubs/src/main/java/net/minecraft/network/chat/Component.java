// Stand-in for Minecraft 1.21.1 (not the game): chat text, literal or translated through Language.
package net.minecraft.network.chat;

public interface Component {
	String getString();

	static MutableComponent literal(String text) {
		return new MutableComponent(text, false);
	}

	static MutableComponent translatable(String key) {
		return new MutableComponent(key, true);
	}
}
