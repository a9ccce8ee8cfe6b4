// Stand-in of Minecraft: a plain replacement, not the game.
package net.minecraft.sounds;

public enum SoundSource {
    BLOCKS, WEATHER, NEUTRAL
}
