/*
 * TNT subtype with no fields of its own. Detonation is ExplosionHelper.explodeFlattener on this
 * entity, and the trail reuses the f_123796_ constant that ArchitectTNTEntity also returns.
 */
package com.alnetix.entities.types;

import com.alnetix.entities.base.BaseTNTEntity;
import com.alnetix.util.ExplosionHelper;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class FlattenerTNTEntity extends BaseTNTEntity {
    public FlattenerTNTEntity(EntityType<? extends FlattenerTNTEntity> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * All detonation behaviour lives in the helper, and this class has no state to pass besides
     * the entity itself.
     */
    @Override
    protected void explode(ServerLevel level) {
        ExplosionHelper.explodeFlattener(level, this);
    }

    @Override
    protected ParticleOptions createTrailParticle() {
        return ParticleTypes.f_123796_;
    }
}
