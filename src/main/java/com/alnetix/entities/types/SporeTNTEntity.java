/*
 * Defines a TNT entity that gets its blast from ExplosionHelper.explodeSpore and its trail
 * particle from ParticleHelper; everything else comes from BaseTNTEntity.
 */
package com.alnetix.entities.types;

import com.alnetix.entities.base.BaseTNTEntity;
import com.alnetix.util.ExplosionHelper;
import com.alnetix.util.ParticleHelper;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class SporeTNTEntity extends BaseTNTEntity {
    public SporeTNTEntity(EntityType<? extends SporeTNTEntity> entityType, Level level) { super(entityType, level); }
    protected void explode(ServerLevel level) { ExplosionHelper.explodeSpore(level, this); }
    /**
     * Calls ParticleHelper.dust with four constant float arguments on every call rather than
     * keeping a shared constant.
     */
    protected ParticleOptions createTrailParticle() { return ParticleHelper.dust(1.0F, 0.3F, 0.7F, 1.0F); }
}
