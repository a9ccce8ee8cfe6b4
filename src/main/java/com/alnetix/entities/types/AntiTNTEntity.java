/*
 * TNT subtype with no fields of its own that hands its whole detonation to
 * ExplosionHelper.explodeAnti and picks f_123748_ as its fuse trail particle.
 */
package com.alnetix.entities.types;

import com.alnetix.entities.base.BaseTNTEntity;
import com.alnetix.util.ExplosionHelper;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class AntiTNTEntity extends BaseTNTEntity {
    public AntiTNTEntity(EntityType<? extends AntiTNTEntity> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Reached only on a server level, because the final m_32103_ in BaseTNTEntity checks the side
     * before calling explode.
     */
    @Override
    protected void explode(ServerLevel level) {
        ExplosionHelper.explodeAnti(level, this);
    }

    @Override
    protected ParticleOptions createTrailParticle() {
        return ParticleTypes.f_123748_;
    }
}
