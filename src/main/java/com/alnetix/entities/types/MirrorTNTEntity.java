/*
 * TNT subtype with no fields of its own. ExplosionHelper.explodeMirror performs the detonation
 * with this entity, and the trail reuses f_123810_, like AntiGravityTNTEntity and
 * CrystalTNTEntity.
 */
package com.alnetix.entities.types;

import com.alnetix.entities.base.BaseTNTEntity;
import com.alnetix.util.ExplosionHelper;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class MirrorTNTEntity extends BaseTNTEntity {
    public MirrorTNTEntity(EntityType<? extends MirrorTNTEntity> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * The helper gets the entity itself, so it can read the stored direction through
     * getIgnitionDirection.
     */
    @Override
    protected void explode(ServerLevel level) {
        ExplosionHelper.explodeMirror(level, this);
    }

    @Override
    protected ParticleOptions createTrailParticle() {
        return ParticleTypes.f_123810_;
    }
}
