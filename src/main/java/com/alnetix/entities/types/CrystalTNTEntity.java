/*
 * TNT subtype with no fields of its own that delegates detonation to
 * ExplosionHelper.explodeCrystal and reuses trail particle f_123810_.
 */
package com.alnetix.entities.types;

import com.alnetix.entities.base.BaseTNTEntity;
import com.alnetix.util.ExplosionHelper;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class CrystalTNTEntity extends BaseTNTEntity {
    public CrystalTNTEntity(EntityType<? extends CrystalTNTEntity> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    protected void explode(ServerLevel level) {
        // Passing this entity gives the helper access to getIgniter and getIgnitionDirection from
        // BaseTNTEntity.
        ExplosionHelper.explodeCrystal(level, this);
    }

    @Override
    protected ParticleOptions createTrailParticle() {
        // Also returned by AntiGravityTNTEntity and MirrorTNTEntity.
        return ParticleTypes.f_123810_;
    }
}
