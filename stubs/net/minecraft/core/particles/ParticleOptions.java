// Stand-in of Minecraft: a plain replacement, not the game.
package net.minecraft.core.particles;

public interface ParticleOptions {
}
