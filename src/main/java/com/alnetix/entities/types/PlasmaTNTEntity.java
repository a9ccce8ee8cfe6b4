/*
 * TNT subtype with no fields of its own that delegates detonation to ExplosionHelper.explodePlasma
 * and uses f_123744_ for its fuse trail.
 */
package com.alnetix.entities.types;

import com.alnetix.entities.base.BaseTNTEntity;
import com.alnetix.util.ExplosionHelper;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class PlasmaTNTEntity extends BaseTNTEntity {
    public PlasmaTNTEntity(EntityType<? extends PlasmaTNTEntity> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Called with a ServerLevel only, because BaseTNTEntity checks the side in m_32103_ before
     * dispatching here.
     */
    @Override
    protected void explode(ServerLevel level) {
        ExplosionHelper.explodePlasma(level, this);
    }

    @Override
    protected ParticleOptions createTrailParticle() {
        return ParticleTypes.f_123744_;
    }
}
