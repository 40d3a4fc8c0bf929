// Stand-in for Minecraft 1.21.1 (not the game): a sound; the mod's profession has no work sound.
package net.minecraft.sounds;

public class SoundEvent {
}
