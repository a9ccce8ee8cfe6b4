// Stand-in of Minecraft: a plain replacement, not the game.
package net.minecraft.world.level.material;

public class Fluid {
}
