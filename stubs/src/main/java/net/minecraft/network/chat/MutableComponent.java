// Stand-in for Minecraft 1.21.1 (not the game): a literal text or a translation key.
package net.minecraft.network.chat;

import net.minecraft.locale.Language;

public class MutableComponent implements Component {
	private final String text;
	private final boolean translated;

	MutableComponent(String text, boolean translated) {
		this.text = text;
		this.translated = translated;
	}

	@Override
	public String getString() {
		return translated ? Language.getInstance().getOrDefault(text) : text;
	}
}
