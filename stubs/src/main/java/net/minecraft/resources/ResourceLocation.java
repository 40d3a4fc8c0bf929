// Stand-in for Minecraft 1.21.1 (not the game): a namespaced id.
package net.minecraft.resources;

public record ResourceLocation(String namespace, String path) {
	/**
	 * Invalid characters pass here; the game throws.
	 */
	public static ResourceLocation fromNamespaceAndPath(String namespace, String path) {
		return new ResourceLocation(namespace, path);
	}

	public static ResourceLocation withDefaultNamespace(String path) {
		return new ResourceLocation("minecraft", path);
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}
}
