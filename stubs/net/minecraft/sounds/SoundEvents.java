// Stand-in of Minecraft: a plain replacement, not the game.
package net.minecraft.sounds;

public final class SoundEvents {
    public static final SoundEvent f_11753_ = new SoundEvent();
    public static final SoundEvent f_11913_ = new SoundEvent();
    public static final SoundEvent f_12090_ = new SoundEvent();
    public static final SoundEvent f_12512_ = new SoundEvent();

    private SoundEvents() {
    }
}
