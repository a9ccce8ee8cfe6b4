// Stand-in of Minecraft: a plain replacement, not the game.
package net.minecraft.world.item;

public interface TooltipFlag {
}
