/*
 * The only TNT subtype among these that detonates through BaseTNTEntity.vanillaExplosion instead
 * of an ExplosionHelper method.
 */
package com.alnetix.entities.types;

import com.alnetix.entities.base.BaseTNTEntity;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class MiniTNTEntity extends BaseTNTEntity {
    public MiniTNTEntity(EntityType<? extends MiniTNTEntity> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Radius 2.0F, with fire off and the BLOCK interaction, all forwarded unchanged to the level's
     * explosion call.
     */
    @Override
    protected void explode(ServerLevel level) {
        this.vanillaExplosion(level, 2.0F, false, Level.ExplosionInteraction.BLOCK);
    }

    @Override
    protected ParticleOptions createTrailParticle() {
        // Matches the base class default.
        return ParticleTypes.f_123762_;
    }
}
