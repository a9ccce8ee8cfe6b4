// Stand-in of Minecraft: a plain replacement, not the game.
package net.minecraft.world.effect;

public class MobEffect {
}
