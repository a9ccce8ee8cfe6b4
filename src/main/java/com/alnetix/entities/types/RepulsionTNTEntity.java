/*
 * TNT subtype with no fields of its own. ExplosionHelper.explodeRepulsion performs detonation with
 * this entity, and the trail is a ParticleHelper dust particle rather than a ParticleTypes
 * constant.
 */
package com.alnetix.entities.types;

import com.alnetix.entities.base.BaseTNTEntity;
import com.alnetix.util.ExplosionHelper;
import com.alnetix.util.ParticleHelper;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class RepulsionTNTEntity extends BaseTNTEntity {
    public RepulsionTNTEntity(EntityType<? extends RepulsionTNTEntity> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Runs only with a ServerLevel, through the side check in BaseTNTEntity.m_32103_.
     */
    @Override
    protected void explode(ServerLevel level) {
        ExplosionHelper.explodeRepulsion(level, this);
    }

    @Override
    protected ParticleOptions createTrailParticle() {
        return ParticleHelper.dust(0.2F, 0.8F, 1.0F, 1.0F);
    }
}
