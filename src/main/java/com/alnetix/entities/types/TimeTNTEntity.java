/*
 * Defines a TNT entity that gets its blast from ExplosionHelper.explodeTime and its trail from a
 * fixed vanilla particle type; everything else comes from BaseTNTEntity.
 */
package com.alnetix.entities.types;

import com.alnetix.entities.base.BaseTNTEntity;
import com.alnetix.util.ExplosionHelper;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class TimeTNTEntity extends BaseTNTEntity {
    public TimeTNTEntity(EntityType<? extends TimeTNTEntity> entityType, Level level) { super(entityType, level); }
    /**
     * Only a ServerLevel is accepted, so the time effect is applied to the server-side world with
     * this entity.
     */
    protected void explode(ServerLevel level) { ExplosionHelper.explodeTime(level, this); }
    protected ParticleOptions createTrailParticle() { return ParticleTypes.f_123760_; }
}
