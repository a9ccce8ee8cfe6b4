// Stand-in of Minecraft: a plain replacement, not the game.
package net.minecraft.world.entity;

public enum EquipmentSlot {
    MAINHAND, OFFHAND, HEAD
}
