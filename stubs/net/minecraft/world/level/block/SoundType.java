// Stand-in of Minecraft: a plain replacement, not the game.
package net.minecraft.world.level.block;

public class SoundType {
    public static final SoundType f_56740_ = new SoundType();
}
