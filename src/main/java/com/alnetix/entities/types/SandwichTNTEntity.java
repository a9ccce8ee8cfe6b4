/*
 * Defines a TNT entity that gets its blast from ExplosionHelper.explodeSandwich and its trail from
 * a fixed vanilla particle type; everything else comes from BaseTNTEntity.
 */
package com.alnetix.entities.types;

import com.alnetix.entities.base.BaseTNTEntity;
import com.alnetix.util.ExplosionHelper;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class SandwichTNTEntity extends BaseTNTEntity {
    public SandwichTNTEntity(EntityType<? extends SandwichTNTEntity> entityType, Level level) { super(entityType, level); }
    /**
     * Needs a ServerLevel, so the blast logic runs against the server-side world and is handed
     * this entity.
     */
    protected void explode(ServerLevel level) { ExplosionHelper.explodeSandwich(level, this); }
    protected ParticleOptions createTrailParticle() { return ParticleTypes.f_123750_; }
}
