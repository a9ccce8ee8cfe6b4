// Stand-in of Minecraft: a plain replacement, not the game. No rays or resistance: a sphere of blocks.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.ExplosionEvent;

import org.jetbrains.annotations.Nullable;

public class Explosion {
    private final Level level;
    @Nullable
    private final Entity source;
    private final Vec3 center;
    private final float radius;
    private final Level.ExplosionInteraction interaction;
    public final List<BlockPos> toBlow = new ArrayList<>();

    public Explosion(Level level, @Nullable Entity source, double x, double y, double z, float radius, Level.ExplosionInteraction interaction) {
        this.level = level;
        this.source = source;
        this.center = new Vec3(x, y, z);
        this.radius = radius;
        this.interaction = interaction;
    }

    @Nullable
    public LivingEntity m_252906_() {
        // Primed TNT gives null here; the game returns the living entity that lit it.
        if (source instanceof Projectile projectile) {
            return projectile.m_19749_() instanceof LivingEntity owner ? owner : null;
        }
        return source instanceof LivingEntity living ? living : null;
    }

    /**
     * Host side: lists the breakable blocks whose centres lie within the radius, posts Detonate, takes each
     * listed block through onBlockExploded, then hurts the living within twice the radius.
     */
    public void explode() {
        BlockPos origin = BlockPos.m_274446_(center);
        int reach = (int) Math.ceil(radius);
        for (int x = -reach; x <= reach && interaction != Level.ExplosionInteraction.NONE; x++) {
            for (int y = -reach; y <= reach; y++) {
                for (int z = -reach; z <= reach; z++) {
                    BlockPos pos = origin.m_7918_(x, y, z);
                    BlockState state = level.m_8055_(pos);
                    if (!state.m_60795_() && state.m_60800_(level, pos) >= 0.0F
                            && pos.m_252807_().m_82546_(center).m_82556_() <= radius * radius) {
                        toBlow.add(pos);
                    }
                }
            }
        }
        double reachOfHarm = radius * 2.0;
        List<Entity> entities = level.m_45933_(null, new AABB(center.f_82479_, center.f_82480_, center.f_82481_,
                center.f_82479_, center.f_82480_, center.f_82481_).m_82400_(reachOfHarm));
        MinecraftForge.EVENT_BUS.post(new ExplosionEvent.Detonate(level, this));
        for (BlockPos pos : toBlow) {
            BlockState state = level.m_8055_(pos);
            if (!state.m_60795_()) {
                state.m_60734_().onBlockExploded(state, level, pos, this);
            }
        }
        // A fresh source tagged only as explosion, with no attacker, where the game credits the
        // indirect source.
        DamageSource damage = new DamageSource(Set.of(DamageTypeTags.f_268415_));
        for (Entity entity : entities) {
            double distance = Math.sqrt(entity.m_20182_().m_82546_(center).m_82556_());
            if (entity instanceof LivingEntity living && distance <= reachOfHarm) {
                // Damage falls off linearly with distance, with no exposure check or knockback,
                // unlike the game.
                living.hurt(damage, (float) ((1.0 - distance / reachOfHarm) * radius * 4.0));
            }
        }
    }
}
