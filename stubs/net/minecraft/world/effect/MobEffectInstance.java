// Stand-in of Minecraft: a plain replacement, not the game.
package net.minecraft.world.effect;

public class MobEffectInstance {
    private final MobEffect effect;

    public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
        this.effect = effect;
    }

    public MobEffect getEffect() {
        return effect;
    }
}
