// Stand-in of Minecraft: a plain replacement, not the game.
package net.minecraft.world;

public enum InteractionHand {
    MAIN_HAND, OFF_HAND
}
