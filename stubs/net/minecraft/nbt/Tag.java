// Stand-in of Minecraft: a plain replacement, not the game.
package net.minecraft.nbt;

public interface Tag {
    Tag m_6426_();
}
