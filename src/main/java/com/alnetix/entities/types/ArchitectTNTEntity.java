/*
 * TNT subtype with no fields of its own. BaseTNTEntity supplies ownership, direction and the
 * server-side tick, while this class only names its explosion helper and trail particle.
 */
package com.alnetix.entities.types;

import com.alnetix.entities.base.BaseTNTEntity;
import com.alnetix.util.ExplosionHelper;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class ArchitectTNTEntity extends BaseTNTEntity {
    public ArchitectTNTEntity(EntityType<? extends ArchitectTNTEntity> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    protected void explode(ServerLevel level) {
        ExplosionHelper.explodeArchitect(level, this);
    }

    @Override
    protected ParticleOptions createTrailParticle() {
        // FlattenerTNTEntity returns the same f_123796_ constant, so both types leave an identical
        // fuse trail.
        return ParticleTypes.f_123796_;
    }
}
