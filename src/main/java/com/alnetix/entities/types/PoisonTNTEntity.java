/*
 * TNT subtype with no fields of its own. Detonation is ExplosionHelper.explodePoison on this
 * entity, and the trail is a ParticleHelper dust particle with fixed float arguments.
 */
package com.alnetix.entities.types;

import com.alnetix.entities.base.BaseTNTEntity;
import com.alnetix.util.ExplosionHelper;
import com.alnetix.util.ParticleHelper;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class PoisonTNTEntity extends BaseTNTEntity {
    public PoisonTNTEntity(EntityType<? extends PoisonTNTEntity> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    protected void explode(ServerLevel level) {
        ExplosionHelper.explodePoison(level, this);
    }

    @Override
    protected ParticleOptions createTrailParticle() {
        // ParticleHelper.dust is called again each time the base class asks for the trail
        // particle.
        return ParticleHelper.dust(0.2F, 1.0F, 0.1F, 1.0F);
    }
}
