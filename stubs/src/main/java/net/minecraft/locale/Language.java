// Stand-in for Minecraft 1.21.1 (not the game): the loaded translations, read from the mods' lang files.
package net.minecraft.locale;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class Language {
	private static final Language INSTANCE = new Language();
	private final Map<String, String> storage = new HashMap<>();

	public static Language getInstance() {
		return INSTANCE;
	}

	public String getOrDefault(String key) {
		return storage.getOrDefault(key, key);
	}

	/** Host side: adds the entries of one en_us.json. */
	public void load(InputStream json) {
		storage.putAll(new Gson().<Map<String, String>>fromJson(new InputStreamReader(json, StandardCharsets.UTF_8), new TypeToken<Map<String, String>>() {}.getType()));
	}
}
