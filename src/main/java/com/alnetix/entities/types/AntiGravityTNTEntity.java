/*
 * TNT subtype with no fields of its own: detonation goes to ExplosionHelper.explodeAntiGravity
 * with this entity, and the trail uses particle constant f_123810_.
 */
package com.alnetix.entities.types;

import com.alnetix.entities.base.BaseTNTEntity;
import com.alnetix.util.ExplosionHelper;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class AntiGravityTNTEntity extends BaseTNTEntity {
    public AntiGravityTNTEntity(EntityType<? extends AntiGravityTNTEntity> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    protected void explode(ServerLevel level) {
        ExplosionHelper.explodeAntiGravity(level, this);
    }

    @Override
    protected ParticleOptions createTrailParticle() {
        // CrystalTNTEntity and MirrorTNTEntity return this same constant, so the three types leave
        // identical fuse trails.
        return ParticleTypes.f_123810_;
    }
}
