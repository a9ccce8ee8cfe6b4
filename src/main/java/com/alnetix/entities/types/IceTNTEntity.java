/*
 * TNT subtype with no fields of its own whose detonation is handed to ExplosionHelper.explodeIce
 * and whose fuse trail uses f_175821_.
 */
package com.alnetix.entities.types;

import com.alnetix.entities.base.BaseTNTEntity;
import com.alnetix.util.ExplosionHelper;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class IceTNTEntity extends BaseTNTEntity {
    public IceTNTEntity(EntityType<? extends IceTNTEntity> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * The helper receives the whole entity, so the igniter and ignition direction recorded in
     * BaseTNTEntity reach it unchanged.
     */
    @Override
    protected void explode(ServerLevel level) {
        ExplosionHelper.explodeIce(level, this);
    }

    @Override
    protected ParticleOptions createTrailParticle() {
        return ParticleTypes.f_175821_;
    }
}
