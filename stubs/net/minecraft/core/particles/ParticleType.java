// Stand-in of Minecraft: a plain replacement, not the game.
package net.minecraft.core.particles;

public class ParticleType<T extends ParticleOptions> {
}
