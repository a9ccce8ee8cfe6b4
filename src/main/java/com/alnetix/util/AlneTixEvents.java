/*
 * Routes game events into the mod's shared state and per-tick work. Player placements and blocks
 * caught in explosions are recorded, and blast damage is cut for wearers of the sapper helmet. Two
 * integer timers in an entity's persistent data drive an upward push and a spore effect. The end
 * of each server level's tick runs EMP suppression, the scheduler and the state tick, in that
 * order.
 */
package com.alnetix.util;

import com.alnetix.init.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.event.level.ExplosionEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Forge bus handlers that feed AlneTixState and drive per-level ticking.
 */
@Mod.EventBusSubscriber(modid = "tnt_arsenal", bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class AlneTixEvents {
    /**
     * Both keys name tick counts in the entity's persistent data; this class only reads them and
     * counts them down.
     */
    public static final String GRAVITY_TIMER_TAG = "tnt_arsenal.gravity_timer";
    public static final String SPORE_TIMER_TAG = "spore_timer";

    private AlneTixEvents() {
    }

    @SubscribeEvent
    public static void onEntityPlace(BlockEvent.EntityPlaceEvent event) {
        if (!(event.getLevel() instanceof ServerLevel serverLevel)) {
            return;
        }

        // Only placements by players are marked; blocks placed by other entities are not.
        if (event.getEntity() instanceof Player) {
            AlneTixState.markPlayerPlaced(serverLevel, event.getPos());
        }
    }

    @SubscribeEvent
    public static void onExplosionDetonate(ExplosionEvent.Detonate event) {
        if (!(event.getLevel() instanceof ServerLevel serverLevel)) {
            return;
        }

        for (BlockPos affectedBlock : event.getAffectedBlocks()) {
            BlockState state = serverLevel.m_8055_(affectedBlock);
            // Positions whose m_60795_ check is true are skipped; the rest are stored with the
            // state read while the event runs.
            if (!state.m_60795_()) {
                AlneTixState.rememberExplosionBlock(serverLevel, affectedBlock, state);
            }
        }
    }

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        if (event.getSource().m_269533_(DamageTypeTags.f_268415_)
                && event.getEntity().m_6844_(EquipmentSlot.HEAD).m_150930_(ModItems.SAPPER_HELMET.get())) {
            // Keeps a fifth of the damage: a 10-point hit from a source in that tag becomes 2.
            event.setAmount(event.getAmount() * 0.2F);
        }
    }

    @SubscribeEvent
    public static void onLivingTick(LivingEvent.LivingTickEvent event) {
        LivingEntity entity = event.getEntity();
        CompoundTag persistentData = entity.getPersistentData();

        int gravityTimer = persistentData.m_128451_(GRAVITY_TIMER_TAG);
        // Each tick with time left adds 0.08 to the vertical velocity and zeroes f_19789_, so a
        // timer of 20 gives 20 such pushes.
        if (gravityTimer > 0) {
            entity.m_20256_(entity.m_20184_().m_82520_(0.0, 0.08, 0.0));
            entity.f_19789_ = 0.0F;
            persistentData.m_128405_(GRAVITY_TIMER_TAG, gravityTimer - 1);
        }

        int sporeTimer = persistentData.m_128451_(SPORE_TIMER_TAG);
        if (sporeTimer > 0) {
            // Particles only spawn on a ServerLevel, and only on every fourth tick of the entity's
            // own counter.
            if (!entity.m_9236_().f_46443_ && entity.m_9236_() instanceof ServerLevel serverLevel && entity.f_19797_ % 4 == 0) {
                ParticleHelper.spawn(serverLevel, ParticleTypes.f_175833_, entity.m_20185_(), entity.m_20186_() + entity.m_20206_() * 0.5,
                        entity.m_20189_(), 4, 0.25, 0.4, 0.25, 0.01);
            }

            sporeTimer--;
            // When the timer reaches zero on a server-side Mob, a power-2 explosion with
            // ExplosionInteraction.NONE goes off at its position and m_146870_ follows. A non-Mob
            // entity's timer simply runs out with no blast, and a stored 1 fires on the next tick.
            if (sporeTimer <= 0 && !entity.m_9236_().f_46443_ && entity.m_9236_() instanceof ServerLevel explosionLevel
                    && entity instanceof Mob) {
                explosionLevel.m_254849_(entity, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), 2.0F, Level.ExplosionInteraction.NONE);
                entity.m_146870_();
            }
            // The clamp keeps the stored value from going below zero, which stops this branch on
            // later ticks.
            persistentData.m_128405_(SPORE_TIMER_TAG, Math.max(sporeTimer, 0));
        }
    }

    @SubscribeEvent
    public static void onLevelTick(TickEvent.LevelTickEvent event) {
        // Work runs once per tick, in the END phase, and levels whose m_5776_ check is true are
        // skipped.
        if (event.phase != TickEvent.Phase.END || event.level.m_5776_()) {
            return;
        }

        if (event.level instanceof ServerLevel serverLevel) {
            ExplosionHelper.tickEmpSuppression(serverLevel);
            AlneTixScheduler.tick(serverLevel);
            AlneTixState.tick(serverLevel);
        }
    }
}
