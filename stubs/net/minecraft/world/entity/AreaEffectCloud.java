// Stand-in of Minecraft: a plain replacement, not the game.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;

public class AreaEffectCloud extends Entity {
    public float radius;
    public int duration;
    public final List<MobEffectInstance> effects = new ArrayList<>();

    public AreaEffectCloud(Level level, double x, double y, double z) {
        super(EntityType.MISC, level);
        m_6027_(x, y, z);
    }

    public void m_19712_(float radius) {
        this.radius = radius;
    }

    /**
     * The color is dropped here, while Minecraft keeps it as the cloud's fixed color.
     */
    public void m_19714_(int color) {
    }

    public void m_19716_(MobEffectInstance effect) {
        effects.add(effect);
    }

    public void m_19734_(int duration) {
        this.duration = duration;
    }
}
