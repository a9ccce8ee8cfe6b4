/*
 * TNT subtype that acts during the fuse as well as at detonation. ExplosionHelper.tickMagnetic
 * runs on each server tick through onServerFuseTick, and ExplosionHelper.explodeMagnetic handles
 * detonation. The trail is a ParticleHelper dust particle.
 */
package com.alnetix.entities.types;

import com.alnetix.entities.base.BaseTNTEntity;
import com.alnetix.util.ExplosionHelper;
import com.alnetix.util.ParticleHelper;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class MagneticTNTEntity extends BaseTNTEntity {
    public MagneticTNTEntity(EntityType<? extends MagneticTNTEntity> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    protected void explode(ServerLevel level) {
        ExplosionHelper.explodeMagnetic(level, this);
    }

    @Override
    protected ParticleOptions createTrailParticle() {
        return ParticleHelper.dust(0.6F, 0.1F, 1.0F, 1.0F);
    }

    /**
     * The only subtype among these that fills this hook. It runs before particle emission and
     * before super.m_8119_ on each server tick.
     */
    @Override
    protected void onServerFuseTick(ServerLevel level) {
        ExplosionHelper.tickMagnetic(level, this);
    }
}
