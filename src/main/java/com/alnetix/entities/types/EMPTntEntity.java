/*
 * TNT subtype with no fields of its own whose detonation is ExplosionHelper.explodeEmp on this
 * entity. Its trail particle f_175830_ is spawned by the base class on each server tick.
 */
package com.alnetix.entities.types;

import com.alnetix.entities.base.BaseTNTEntity;
import com.alnetix.util.ExplosionHelper;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class EMPTntEntity extends BaseTNTEntity {
    public EMPTntEntity(EntityType<? extends EMPTntEntity> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Has no side check of its own, because BaseTNTEntity only calls it after confirming a
     * ServerLevel.
     */
    @Override
    protected void explode(ServerLevel level) {
        ExplosionHelper.explodeEmp(level, this);
    }

    @Override
    protected ParticleOptions createTrailParticle() {
        return ParticleTypes.f_175830_;
    }
}
