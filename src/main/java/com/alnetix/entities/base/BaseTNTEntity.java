/*
 * Extends vanilla primed TNT with a recorded igniter, an ignition direction, per-tick hooks that
 * run only on the server, and a detonation step each type defines. The overridden m_8119_ runs
 * onServerFuseTick and emitCustomParticles before the superclass call. The final m_32103_ forwards
 * to the abstract explode. Both do this only on a ServerLevel. Owner UUID and direction are kept
 * across saves through m_7380_ and m_7378_.
 */
package com.alnetix.entities.base;

import com.alnetix.util.ParticleHelper;

import java.util.UUID;

import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public abstract class BaseTNTEntity extends PrimedTnt {
    /**
     * m_7380_ and m_7378_ share these keys, so changing one string orphans data already saved
     * under the old key.
     */
    private static final String OWNER_TAG = "Owner";
    private static final String DIRECTION_TAG = "IgnitionDirection";

    // The igniter is kept as a UUID so it survives saving and loading.
    @Nullable
    private UUID ownerUuid;
    // Normalized direction the TNT was ignited from; defaults to +Z.
    private Vec3 ignitionDirection = new Vec3(0.0D, 0.0D, 1.0D);

    protected BaseTNTEntity(EntityType<? extends BaseTNTEntity> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Keeps only the igniter's UUID from m_20148_, and passing null clears any earlier owner.
     */
    public void setIgniter(@Nullable LivingEntity igniter) {
        this.ownerUuid = igniter == null ? null : igniter.m_20148_();
    }

    /**
     * Resolves the UUID on each call rather than caching an entity. It returns null when no owner
     * is set, on a non-server level, or when the lookup yields nothing or a non-living entity.
     */
    @Nullable
    public LivingEntity getIgniter() {
        if (this.ownerUuid == null) {
            return null;
        }

        if (this.m_9236_() instanceof ServerLevel serverLevel) {
            Entity entity = serverLevel.m_8791_(this.ownerUuid);
            if (entity instanceof LivingEntity livingEntity) {
                return livingEntity;
            }
        }

        return null;
    }

    /**
     * A rejected vector leaves the previous direction in place, which starts as +Z. Accepted
     * vectors go through m_82541_ before storing.
     */
    public void setIgnitionDirection(Vec3 direction) {
        // Near-zero vectors are ignored so the stored direction stays normalized.
        if (direction.m_82556_() > 1.0E-4D) {
            this.ignitionDirection = direction.m_82541_();
        }
    }

    public Vec3 getIgnitionDirection() {
        return this.ignitionDirection;
    }

    public Direction getIgnitionFacing() {
        return Direction.m_122366_(this.ignitionDirection.f_82479_, this.ignitionDirection.f_82480_, this.ignitionDirection.f_82481_);
    }

    /**
     * Passes 0 for y, so only x and z decide the facing. For example, (0.1, 0.9, -0.4) is looked
     * up as (0.1, 0, -0.4).
     */
    public Direction getHorizontalIgnitionFacing() {
        return Direction.m_122366_(this.ignitionDirection.f_82479_, 0.0D, this.ignitionDirection.f_82481_);
    }

    @Override
    public void m_8119_() {
        // Both hooks run before super.m_8119_, so they act ahead of the inherited logic on each
        // tick.
        if (this.m_9236_() instanceof ServerLevel serverLevel) {
            // Fuse hooks and trail particles run only on the server.
            this.onServerFuseTick(serverLevel);
            this.emitCustomParticles(serverLevel);
        }

        super.m_8119_();
    }

    protected void onServerFuseTick(ServerLevel level) {
        // Optional hook for TNT types that need per-fuse-tick behavior before detonation.
    }

    protected void emitCustomParticles(ServerLevel level) {
        // Spawns the type's trail particle just above the entity every tick.
        ParticleOptions particle = this.createTrailParticle();
        ParticleHelper.spawn(level, particle, this.m_20185_(), this.m_20186_() + 0.5D, this.m_20189_(), 2,
            0.08D, 0.08D, 0.08D, 0.0D);
    }

    protected ParticleOptions createTrailParticle() {
        // Default trail particle; subclasses override it.
        return ParticleTypes.f_123762_;
    }

    /**
     * Final so that every subclass detonates only through explode, which therefore always receives
     * a ServerLevel and needs no side check of its own.
     */
    protected final void m_32103_() {
        if (this.m_9236_() instanceof ServerLevel serverLevel) {
            this.explode(serverLevel);
        }
    }

    protected abstract void explode(ServerLevel level);

    /**
     * Uses this entity as the explosion source, at its x and z, with y from m_20227_(0.0625D).
     * Radius, fire and interaction pass through unchanged, as MiniTNTEntity relies on with 2.0F,
     * false and BLOCK.
     */
    public void vanillaExplosion(ServerLevel level, float radius, boolean fire, Level.ExplosionInteraction interaction) {
        level.m_255391_(this, this.m_20185_(), this.m_20227_(0.0625D), this.m_20189_(), radius, fire, interaction);
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);

        if (this.ownerUuid != null) {
            tag.m_128362_(OWNER_TAG, this.ownerUuid);
        }

        CompoundTag directionTag = new CompoundTag();
        directionTag.m_128347_("x", this.ignitionDirection.f_82479_);
        directionTag.m_128347_("y", this.ignitionDirection.f_82480_);
        directionTag.m_128347_("z", this.ignitionDirection.f_82481_);
        tag.m_128365_(DIRECTION_TAG, directionTag);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);

        // A missing owner entry clears ownerUuid instead of keeping a value that was set before
        // loading.
        if (tag.m_128403_(OWNER_TAG)) {
            this.ownerUuid = tag.m_128342_(OWNER_TAG);
        } else {
            this.ownerUuid = null;
        }

        // Without a matching direction entry the field keeps its current value, which is +Z on a
        // new entity.
        if (tag.m_128425_(DIRECTION_TAG, 10)) {
            CompoundTag directionTag = tag.m_128469_(DIRECTION_TAG);
            this.ignitionDirection = new Vec3(
                directionTag.m_128459_("x"),
                directionTag.m_128459_("y"),
                directionTag.m_128459_("z")
            );
        }
    }
}
