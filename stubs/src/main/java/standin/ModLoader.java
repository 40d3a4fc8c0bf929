// Stand-in for NeoForge's mod loader, FML (not NeoForge): loads the compiled mod once, as the game would at start.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Reads the mod ids from META-INF/neoforge.mods.toml, scans the folder of compiled classes that holds
 * it for the @Mod and @EventBusSubscriber classes, loads each mod's en_us lang file, constructs the mod
 * with the mod bus, registers each subscriber on the bus its annotation names, fills the registries
 * and posts common setup.
 */
public final class ModLoader {
	static {
		// The game sets up log4j for the bus; the host has no log4j setup, so the bus logs through log4j's own simple logger.
		System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
	}

	private static final Pattern MOD_ID = Pattern.compile("\\s*modId\\s*=\\s*\"([^\"]+)\"\\s*");
	private static ModLoader loaded;
	public final IEventBus modBus = BusBuilder.builder().build();
	public final IEventBus gameBus = BusBuilder.builder().build();
	public final List<Object> mods = new ArrayList<>();

	public static synchronized ModLoader load() {
		if (loaded == null)
			loaded = new ModLoader();
		return loaded;
	}

	private ModLoader() {
		ClassLoader loader = ModLoader.class.getClassLoader();
		URL toml = loader.getResource("META-INF/neoforge.mods.toml");
		try (InputStream tomlText = toml.openStream()) {
			// The mod ids declared in the [[mods]] tables; the [[dependencies.*]] tables name other mods.
			List<String> modIds = new ArrayList<>();
			boolean inMods = false;
			for (String line : new String(tomlText.readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
				if (line.startsWith("["))
					inMods = line.trim().equals("[[mods]]");
				Matcher modId = MOD_ID.matcher(line);
				if (inMods && modId.matches())
					modIds.add(modId.group(1));
			}
			Path root = Path.of(toml.toURI()).getParent().getParent();
			List<Class<?>> classes = new ArrayList<>();
			try (Stream<Path> files = Files.walk(root)) {
				for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
					String name = root.relativize(file).toString().replace('/', '.').replace('\\', '.');
					classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
				}
			}
			for (Class<?> type : classes) {
				Mod mod = type.getAnnotation(Mod.class);
				if (mod == null)
					continue;
				if (!modIds.contains(mod.value()))
					throw new IllegalStateException("@Mod(\"" + mod.value() + "\") is not declared in neoforge.mods.toml");
				try (InputStream lang = loader.getResourceAsStream("assets/" + mod.value() + "/lang/en_us.json")) {
					if (lang != null)
						Language.getInstance().load(lang);
				}
				mods.add(type.getConstructor(IEventBus.class).newInstance(modBus));
			}
			for (Class<?> type : classes) {
				EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
				if (subscriber != null)
					(subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : gameBus).register(type);
			}
		} catch (IOException | URISyntaxException | ReflectiveOperationException e) {
			throw new IllegalStateException("Could not load the mod", e);
		}
		BuiltInRegistries.REGISTRIES.forEach(registry -> modBus.post(new RegisterEvent(registry)));
		modBus.post(new FMLCommonSetupEvent());
	}
}
