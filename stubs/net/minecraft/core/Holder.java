// Stand-in of Minecraft: a plain replacement, not the game.
package net.minecraft.core;

public interface Holder<T> {
    T m_203334_();

    record Reference<T>(T m_203334_) implements Holder<T> {
    }
}
