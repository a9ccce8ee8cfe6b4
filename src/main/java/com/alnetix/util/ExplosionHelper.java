/*
 * Static effect routines for special TNT detonations, each run on a ServerLevel with the exploding
 * BaseTNTEntity as its source of position, direction and igniter. Most routines walk block
 * positions from sphere or cube around the entity's block position, filter them through canModify,
 * and then break, replace, launch or schedule changes to those blocks. Others spawn entities,
 * apply effects or velocity to nearby entities, or write timers into persistent data. Delayed work
 * goes through AlneTixScheduler, and lasting state such as player-placed marks, EMP-suppressed
 * positions and saved block snapshots lives in AlneTixState. explodeGlitch picks one routine at
 * random, while tickMagnetic and tickEmpSuppression are separate entry points for repeated calls.
 */
package com.alnetix.util;

import com.alnetix.entities.base.BaseTNTEntity;
import com.alnetix.entities.types.GlitchTNTEntity;
import com.alnetix.init.ModEntityTypes;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.features.TreeFeatures;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.FluidTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.AmethystClusterBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ComparatorBlock;
import net.minecraft.world.level.block.ObserverBlock;
import net.minecraft.world.level.block.RedStoneWireBlock;
import net.minecraft.world.level.block.RepeaterBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.phys.Vec3;

/**
 * Holds no instance state; every member is static, and the private constructor keeps the class
 * from being instantiated.
 */
public final class ExplosionHelper {
    /**
     * Block tag keyed by the block registry and the "minecraft:stone" path; explodeMiner uses it
     * with ORES_TAG as its only block filter.
     */
    private static final TagKey<Block> STONE_TAG =
            TagKey.m_203882_(Registries.f_256747_, ResourceLocation.fromNamespaceAndPath("minecraft", "stone"));
    private static final TagKey<Block> ORES_TAG =
            TagKey.m_203882_(Registries.f_256747_, ResourceLocation.fromNamespaceAndPath("minecraft", "ores"));
    private static final List<ResourceKey<ConfiguredFeature<?, ?>>> TREE_FEATURES = List.of(
            TreeFeatures.f_195123_,
            TreeFeatures.f_195125_,
            TreeFeatures.f_195127_,
            TreeFeatures.f_195126_);
    /**
     * Eight states that explodeArchitect picks from uniformly, one independent draw per air
     * position filled.
     */
    private static final List<BlockState> ARCHITECT_BLOCKS = List.of(
            Blocks.f_50069_.m_49966_(),
            Blocks.f_50652_.m_49966_(),
            Blocks.f_49999_.m_49966_(),
            Blocks.f_50493_.m_49966_(),
            Blocks.f_49994_.m_49966_(),
            Blocks.f_49992_.m_49966_(),
            Blocks.f_50122_.m_49966_(),
            Blocks.f_50228_.m_49966_());
    /**
     * Four states that explodeSandwich picks from uniformly for each solid block it replaces.
     */
    private static final List<BlockState> SANDWICH_BLOCKS = List.of(
            Blocks.f_50145_.m_49966_(),
            Blocks.f_50186_.m_49966_(),
            Blocks.f_50133_.m_49966_(),
            Blocks.f_271197_.m_49966_());

    private ExplosionHelper() {
    }

    /**
     * Breaks only blocks inside a radius-5 sphere that carry one of the two tags, pass canModify
     * and are not flagged by AlneTixState.isPlayerPlaced. No other explosion happens here.
     */
    public static void explodeMiner(ServerLevel level, BaseTNTEntity entity) {
        BlockPos center = entity.m_20183_();
        for (BlockPos pos : sphere(center, 5)) {
            BlockState state = level.m_8055_(pos);
            if (!state.m_204336_(STONE_TAG) && !state.m_204336_(ORES_TAG)) {
                continue;
            }
            // canModify runs before the player-placed lookup, so air and the excluded blocks are
            // rejected without querying AlneTixState.
            if (!canModify(level, pos, state) || AlneTixState.isPlayerPlaced(level, pos)) {
                continue;
            }

            // Passes true as the second argument, whereas explodeRepulsion passes false for its
            // breaks.
            level.m_46961_(pos, true);
        }
        ParticleHelper.spawnBurst(level, ParticleTypes.f_123759_, center.m_252807_(), 32, 2.0);
        level.m_5594_(null, center, SoundEvents.f_11913_, SoundSource.BLOCKS, 1.0F, 0.8F);
    }

    public static void explodeTunnel(ServerLevel level, BaseTNTEntity entity) {
        // The ignition direction is normalised so that scaling it by n below moves exactly n
        // blocks along the tunnel.
        Vec3 direction = entity.getIgnitionDirection().m_82541_();
        Vec3 origin = entity.m_20182_();
        // Build two axes perpendicular to the tunnel direction for the 3x3 cross-section
        Vec3 reference = Math.abs(direction.f_82480_) > 0.9 ? new Vec3(1.0, 0.0, 0.0) : new Vec3(0.0, 1.0, 0.0);
        // If the direction is almost vertical (|y| above 0.9), the reference switches to the X
        // axis, because a reference nearly parallel to the direction would give a near-zero,
        // unusable axis. The second axis is then built from the direction and right, so all three
        // vectors are mutually perpendicular.
        Vec3 right = direction.m_82537_(reference).m_82541_();
        Vec3 up = direction.m_82537_(right).m_82541_();

        // Thirty slices are spread over about 20 ticks. Step 0 runs at delay 0, step 29 at delay
        // 20, and step 14 lands near tick 9 or 10, so the tunnel grows outward instead of
        // appearing at once.
        for (int step = 0; step < 30; step++) {
            int delay = Mth.m_14143_((step / 29.0F) * 20.0F);
            // The loop variable changes, so the lambda captures this per-iteration copy. The slice
            // sits at currentStep + 1, putting the first slice one block ahead of the origin and
            // the last at 30 blocks.
            int currentStep = step;
            AlneTixScheduler.schedule(level, delay, () ->
                    carveTunnelStep(level, origin.m_82549_(direction.m_82490_(currentStep + 1)), right, up));
        }
        // The particle line covers the full 30-block length immediately, before most scheduled
        // slices have run.
        ParticleHelper.spawnLine(level, ParticleTypes.f_123796_, origin, origin.m_82549_(direction.m_82490_(30.0)), 30, 0.05, 0.01);
    }

    /**
     * Turns each modifiable block within radius 6 into a falling block entity and launches it
     * upward. States for which m_155947_ is true are skipped.
     */
    public static void explodeAntiGravity(ServerLevel level, BaseTNTEntity entity) {
        for (BlockPos pos : sphere(entity.m_20183_(), 6)) {
            BlockState state = level.m_8055_(pos);
            if (!canModify(level, pos, state) || state.m_155947_()) {
                continue;
            }
            FallingBlockEntity fallingBlock = FallingBlockEntity.m_201971_(level, pos, state);
            // Horizontal jitter is (r - 0.5) * 0.2, which lies in [-0.1, 0.1); for example r =
            // 0.75 gives 0.05. Vertical speed is 1.5 plus up to 0.2, so every block shoots up
            // strongly with a slight spread.
            fallingBlock.m_20334_(
                    (level.f_46441_.m_188500_() - 0.5) * 0.2,
                    1.5 + level.f_46441_.m_188500_() * 0.2,
                    (level.f_46441_.m_188500_() - 0.5) * 0.2);
        }
        ParticleHelper.spawnBurst(level, ParticleTypes.f_123796_, entity.m_20182_(), 60, 4.0);
    }

    /**
     * Replaces modifiable blocks within radius 4 with one fixed block, one scheduled task per
     * position, so the change spreads outward over a few ticks.
     */
    public static void explodePlasma(ServerLevel level, BaseTNTEntity entity) {
        BlockPos center = entity.m_20183_();
        for (BlockPos pos : sphere(center, 4)) {
            BlockState state = level.m_8055_(pos);
            if (!canModify(level, pos, state)) {
                continue;
            }

            // Blocks farther from the center melt later
            int delay = Mth.m_14107_(Math.sqrt(pos.m_123331_(center)));
            AlneTixScheduler.schedule(level, delay, () -> {
                // The block is read again when the task runs because the world may have changed
                // during the delay. A position that became air or an excluded block is then left
                // alone.
                BlockState liveState = level.m_8055_(pos);
                if (!canModify(level, pos, liveState)) {
                    return;
                }
                level.m_46597_(pos, Blocks.f_49991_.m_49966_());
                ParticleHelper.spawn(level, ParticleTypes.f_123756_,
                        pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, 6, 0.15, 0.15, 0.15, 0.01);
                ParticleHelper.spawn(level, ParticleTypes.f_123744_,
                        pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, 4, 0.2, 0.2, 0.2, 0.01);
            });
        }
    }

    /**
     * Replaces non-air blocks within radius 5 that pass the m_60815_ check and canModify with a
     * single fixed block. The cheap air and shape checks come before canModify.
     */
    public static void explodeCrystal(ServerLevel level, BaseTNTEntity entity) {
        for (BlockPos pos : sphere(entity.m_20183_(), 5)) {
            BlockState state = level.m_8055_(pos);
            if (state.m_60795_() || !state.m_60815_() || !canModify(level, pos, state)) {
                continue;
            }
            level.m_46597_(pos, Blocks.f_50058_.m_49966_());
        }
        ParticleHelper.spawnBurst(level, ParticleTypes.f_123810_, entity.m_20182_(), 48, 3.0);
        ParticleHelper.spawnBurst(level, ParticleHelper.dust(0.2F, 0.5F, 1.0F, 1.0F), entity.m_20182_(), 32, 3.0);
    }

    public static void explodeForest(ServerLevel level, BaseTNTEntity entity) {
        // The configured-feature registry is fetched once and reused for every tree attempt.
        Registry<ConfiguredFeature<?, ?>> registry = level.m_9598_().m_175515_(Registries.f_256911_);
        // Places 12 to 20 trees, since the random bound of 9 adds 0 to 8.
        int treeCount = 12 + level.f_46441_.m_188503_(9);
        for (int index = 0; index < treeCount; index++) {
            // nextInt-style bound 31 minus 15 gives an offset from -15 to 15, so trees land in a
            // 31x31 square centred on the entity.
            int x = entity.m_20183_().m_123341_() + level.f_46441_.m_188503_(31) - 15;
            int z = entity.m_20183_().m_123343_() + level.f_46441_.m_188503_(31) - 15;
            BlockPos heightPos = level.m_5452_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, new BlockPos(x, 0, z));
            // Each tree picks one of the TREE_FEATURES keys uniformly. A key missing from the
            // registry is skipped silently by ifPresent, and the placement result is not checked,
            // so fewer trees than treeCount may appear.
            ResourceKey<ConfiguredFeature<?, ?>> featureKey = TREE_FEATURES.get(level.f_46441_.m_188503_(TREE_FEATURES.size()));
            registry.m_203636_(featureKey).ifPresent(feature -> feature.m_203334_()
                    .m_224953_(level, level.m_7726_().m_8481_(), level.f_46441_, heightPos.m_7494_()));
        }
        ParticleHelper.spawnBurst(level, ParticleTypes.f_123748_, entity.m_20182_(), 48, 4.0);
    }

    /**
     * Scans a radius-7 sphere and swaps fluid positions by fluid tag, one target block per tag,
     * without consulting canModify.
     */
    public static void explodeIce(ServerLevel level, BaseTNTEntity entity) {
        for (BlockPos pos : sphere(entity.m_20183_(), 7)) {
            BlockState state = level.m_8055_(pos);
            if (state.m_60819_().m_205070_(FluidTags.f_13131_)) {
                level.m_46597_(pos, Blocks.f_50126_.m_49966_());
            } else if (state.m_60819_().m_205070_(FluidTags.f_13132_)) {
                level.m_46597_(pos, Blocks.f_50080_.m_49966_());
            }
        }
        // The entity search uses the entity's box grown by 7 on every side, which is a box rather
        // than a sphere, so targets near its corners are farther than 7 blocks away.
        level.m_45933_(entity, entity.m_20191_().m_82400_(7.0)).forEach(target -> {
            if (target instanceof LivingEntity living) {
                // Every living target gets 200 ticks of this effect at amplifier 3.
                living.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 200, 3));
            }
        });
        ParticleHelper.spawnBurst(level, ParticleTypes.f_175821_, entity.m_20182_(), 64, 4.0);
        ParticleHelper.spawnBurst(level, ParticleTypes.f_123754_, entity.m_20182_(), 32, 3.0);
    }

    public static void explodeThunder(ServerLevel level, BaseTNTEntity entity) {
        // Strikes 10 to 15 bolts one after another instead of together.
        int bolts = 10 + level.f_46441_.m_188503_(6);
        int accumulatedDelay = 0;
        for (int index = 0; index < bolts; index++) {
            // The delays accumulate, so each bolt comes 5 to 15 ticks after the previous one. With
            // 10 bolts at the minimum gap the last lands at tick 50, and with 15 bolts at the
            // maximum it lands at tick 225.
            accumulatedDelay += 5 + level.f_46441_.m_188503_(11);
            AlneTixScheduler.schedule(level, accumulatedDelay, () -> {
                // The position is read from the entity when the task runs, not when it is
                // scheduled, and each bolt gets its own random offset of -20 to 20 on x and z.
                int x = entity.m_20183_().m_123341_() + level.f_46441_.m_188503_(41) - 20;
                int z = entity.m_20183_().m_123343_() + level.f_46441_.m_188503_(41) - 20;
                int y = level.m_6924_(Heightmap.Types.MOTION_BLOCKING, x, z);
                LightningBolt lightningBolt = EntityType.f_20465_.m_20615_(level);
                // If the entity type yields no bolt, that strike is dropped and later scheduled
                // strikes still run.
                if (lightningBolt == null) {
                    return;
                }
                lightningBolt.m_6027_(x + 0.5, y, z + 0.5);
                level.m_7967_(lightningBolt);
                level.m_6263_(null, x, y, z, SoundEvents.f_12090_, SoundSource.WEATHER, 4.0F, 1.0F);
            });
        }
    }

    public static void explodeVolcanic(ServerLevel level, BaseTNTEntity entity) {
        // The vanilla blast goes first; this is the only routine here that passes true as its
        // second flag.
        entity.vanillaExplosion(level, 4.0F, true, Level.ExplosionInteraction.BLOCK);
        for (int index = 0; index < 16; index++) {
            // Sixteen fireballs are launched with directions from randomVector, whose y part is
            // never rescaled around zero, so launches lean upward.
            Vec3 direction = randomVector(level, 0.35, 1.0);
            LargeFireball fireball = new LargeFireball(level, entity.getIgniter(), direction.f_82479_, direction.f_82480_, direction.f_82481_, 2);
            fireball.m_7678_(entity.m_20185_(), entity.m_20186_() + 0.5, entity.m_20189_(), 0.0F, 0.0F);
            // The velocity set here is direction * 1.2, so actual speeds range from 0.42 to 1.2
            // regardless of what the constructor derived.
            fireball.m_20256_(direction.m_82490_(1.2));
            level.m_7967_(fireball);
        }
        ParticleHelper.spawnBurst(level, ParticleTypes.f_123756_, entity.m_20182_(), 48, 3.0);
        ParticleHelper.spawnBurst(level, ParticleTypes.f_123744_, entity.m_20182_(), 64, 4.0);
        ParticleHelper.spawnBurst(level, ParticleTypes.f_123755_, entity.m_20182_(), 32, 4.0);
    }

    /**
     * Swaps three specific blocks within radius 6 to one of two replacements on a coin flip,
     * without a canModify check.
     */
    public static void explodeSwamp(ServerLevel level, BaseTNTEntity entity) {
        for (BlockPos pos : sphere(entity.m_20183_(), 6)) {
            BlockState state = level.m_8055_(pos);
            if (state.m_60713_(Blocks.f_50493_) || state.m_60713_(Blocks.f_50440_) || state.m_60713_(Blocks.f_50069_)) {
                level.m_46597_(pos, level.f_46441_.m_188499_() ? Blocks.f_220864_.m_49966_() : Blocks.f_50129_.m_49966_());
            }
        }
        // Spawns 3 to 5 slimes at the entity's position with random yaw, and each gets size 1 or 2
        // from m_7839_.
        int slimes = 3 + level.f_46441_.m_188503_(3);
        for (int index = 0; index < slimes; index++) {
            Slime slime = EntityType.f_20526_.m_20615_(level);
            if (slime == null) {
                continue;
            }
            slime.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), level.f_46441_.m_188501_() * 360.0F, 0.0F);
            slime.m_7839_(1 + level.f_46441_.m_188503_(2), true);
            level.m_7967_(slime);
        }
        // Living entities in the box grown by 6 get two 300-tick effects, the second at amplifier
        // 1.
        level.m_45933_(entity, entity.m_20191_().m_82400_(6.0)).forEach(target -> {
            if (target instanceof LivingEntity living) {
                living.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 300, 0));
                living.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 300, 1));
            }
        });
        ParticleHelper.spawnBurst(level, ParticleTypes.f_123765_, entity.m_20182_(), 40, 3.0);
        ParticleHelper.spawnBurst(level, ParticleTypes.f_123803_, entity.m_20182_(), 40, 3.0);
    }

    /**
     * A power-3 blast, then eight mini TNT entities scattered with random velocities.
     */
    public static void explodeCluster(ServerLevel level, BaseTNTEntity entity) {
        entity.vanillaExplosion(level, 3.0F, false, Level.ExplosionInteraction.BLOCK);
        for (int index = 0; index < 8; index++) {
            // A null from the entity type skips that child, so fewer than eight may spawn.
            BaseTNTEntity miniTnt = ModEntityTypes.MINI_TNT.get().m_20615_(level);
            if (miniTnt == null) {
                continue;
            }
            Vec3 velocity = randomVector(level, 0.5, 1.0);
            miniTnt.m_7678_(entity.m_20185_(), entity.m_20186_() + 0.25, entity.m_20189_(), 0.0F, 0.0F);
            // Each child gets a random value from 20 to 40 via m_32085_, which staggers their
            // detonations.
            miniTnt.m_32085_(20 + level.f_46441_.m_188503_(21));
            // Children inherit the igniter, and their ignition direction is their launch velocity,
            // so direction-based behaviour follows the throw.
            miniTnt.setIgniter(entity.getIgniter());
            miniTnt.setIgnitionDirection(velocity);
            miniTnt.m_20256_(velocity);
            level.m_7967_(miniTnt);
        }
    }

    /**
     * Pulls every other entity in the box grown by 15 toward the TNT by adding 0.3 along the
     * normalised offset on each call. Because velocity is added rather than set, repeated calls
     * build up speed.
     */
    public static void tickMagnetic(ServerLevel level, BaseTNTEntity entity) {
        Vec3 center = entity.m_20182_();
        for (Entity target : level.m_45933_(entity, entity.m_20191_().m_82400_(15.0))) {
            if (target == entity) {
                continue;
            }
            Vec3 pull = center.m_82546_(target.m_20182_());
            // A squared distance at or below 1e-4, within 0.01 blocks, is skipped, since
            // normalising a near-zero offset gives no usable direction.
            if (pull.m_82556_() > 1.0E-4) {
                target.m_20256_(target.m_20184_().m_82549_(pull.m_82541_().m_82490_(0.3)));
            }
        }
        ParticleHelper.spawnBurst(level, ParticleHelper.dust(0.6F, 0.1F, 1.0F, 1.0F), center, 8, 1.2);
    }

    /**
     * The detonation is only a power-5 vanilla blast; the pull comes from tickMagnetic being
     * called before this.
     */
    public static void explodeMagnetic(ServerLevel level, BaseTNTEntity entity) {
        entity.vanillaExplosion(level, 5.0F, false, Level.ExplosionInteraction.BLOCK);
    }

    public static void explodeRepulsion(ServerLevel level, BaseTNTEntity entity) {
        // A radius-1 sphere holds just 7 positions, the center and its six face neighbours, which
        // are broken to make room.
        for (BlockPos pos : sphere(entity.m_20183_(), 1)) {
            BlockState state = level.m_8055_(pos);
            if (canModify(level, pos, state)) {
                level.m_46961_(pos, false);
            }
        }
        // Velocity is replaced, not added, giving every target a fixed speed of 3.0 straight away
        // from the TNT whatever its previous motion. Targets within 0.01 blocks are left alone.
        for (Entity target : level.m_45933_(entity, entity.m_20191_().m_82400_(10.0))) {
            Vec3 push = target.m_20182_().m_82546_(entity.m_20182_());
            if (push.m_82556_() > 1.0E-4) {
                target.m_20256_(push.m_82541_().m_82490_(3.0));
            }
        }
        ParticleHelper.spawnBurst(level, ParticleHelper.dust(0.2F, 0.8F, 1.0F, 1.2F), entity.m_20182_(), 32, 3.0);
    }

    public static void explodePoison(ServerLevel level, BaseTNTEntity entity) {
        // A small power-2 blast, then a lingering cloud that carries the effects.
        entity.vanillaExplosion(level, 2.0F, false, Level.ExplosionInteraction.BLOCK);
        AreaEffectCloud cloud = new AreaEffectCloud(level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
        // The cloud is configured with 6.0, 600 and 0xFF00, then given two 120-tick effects before
        // it is added to the level.
        cloud.m_19712_(6.0F);
        cloud.m_19734_(600);
        cloud.m_19714_(0xFF00);
        cloud.m_19716_(new MobEffectInstance(MobEffects.f_19614_, 120, 1));
        cloud.m_19716_(new MobEffectInstance(MobEffects.f_19615_, 120, 0));
        level.m_7967_(cloud);
        ParticleHelper.spawnBurst(level, ParticleHelper.dust(0.1F, 1.0F, 0.1F, 1.0F), entity.m_20182_(), 32, 2.5);
    }

    /**
     * Scans a cube of radius 15, which is 31x31x31 = 29,791 positions, resetting redstone-related
     * states to their off values.
     */
    public static void explodeEmp(ServerLevel level, BaseTNTEntity entity) {
        BlockPos center = entity.m_20183_();
        for (BlockPos pos : cube(center, 15)) {
            BlockState state = level.m_8055_(pos);
            Block block = state.m_60734_();
            BlockState updated = state;
            // The branches are exclusive and checked in order. The three blocks tested in both of
            // the last two branches reach the last one only when their state lacks
            // ObserverBlock.f_55082_.
            if (block == Blocks.f_50088_ && state.m_61138_(RedStoneWireBlock.f_55500_)) {
                updated = state.m_61124_(RedStoneWireBlock.f_55500_, 0);
            } else if (block == Blocks.f_50328_ && state.m_61138_(ComparatorBlock.f_52496_)) {
                updated = state.m_61124_(ComparatorBlock.f_52496_, false);
            } else if (block == Blocks.f_50146_ && state.m_61138_(RepeaterBlock.f_52496_)) {
                updated = state.m_61124_(RepeaterBlock.f_52496_, false);
            } else if ((block == Blocks.f_50455_
                    || block == Blocks.f_50272_
                    || block == Blocks.f_50447_
                    || block == Blocks.f_50448_)
                    && state.m_61138_(ObserverBlock.f_55082_)) {
                // Only the last two branches register the position with AlneTixState for 1200,
                // which tickEmpSuppression later enforces. The first three branches reset once and
                // are not held.
                updated = state.m_61124_(ObserverBlock.f_55082_, false);
                // Keep this block suppressed for a while after the pulse
                AlneTixState.disableEmpBlock(level, pos, 1200);
            } else if ((block == Blocks.f_50272_
                    || block == Blocks.f_50447_
                    || block == Blocks.f_50448_)
                    && state.m_61138_(BlockStateProperties.f_61360_)) {
                updated = state.m_61124_(BlockStateProperties.f_61360_, false);
                AlneTixState.disableEmpBlock(level, pos, 1200);
            }
            // States are compared by reference, so a write with flag 3 happens only when the
            // branch produced a different state object.
            if (updated != state) {
                level.m_7731_(pos, updated, 3);
            }
        }
        ParticleHelper.spawnBurst(level, ParticleTypes.f_175830_, entity.m_20182_(), 48, 3.0);
        ParticleHelper.spawnBurst(level, ParticleTypes.f_123797_, entity.m_20182_(), 32, 3.0);
    }

    /**
     * Reapplies the off state at every position AlneTixState still lists. Call it on each tick to
     * keep suppressed blocks from switching back on.
     */
    public static void tickEmpSuppression(ServerLevel level) {
        for (BlockPos pos : AlneTixState.getEmpDisabledPositions(level)) {
            forceEmpSuppressedState(level, pos);
        }
    }

    /**
     * Living entities in the box grown by 12 are not moved here; they only get a 300-tick timer.
     * All other entities get a single 0.4 upward kick added to their velocity.
     */
    public static void explodeGravity(ServerLevel level, BaseTNTEntity entity) {
        for (Entity target : level.m_45933_(entity, entity.m_20191_().m_82400_(12.0))) {
            if (target instanceof LivingEntity living) {
                // Living targets only get a stored timer, which AlneTixEvents.onLivingTick reads.
                living.getPersistentData().m_128405_(AlneTixEvents.GRAVITY_TIMER_TAG, 300);
            } else {
                target.m_20256_(target.m_20184_().m_82520_(0.0, 0.4, 0.0));
            }
        }
        ParticleHelper.spawnBurst(level, ParticleTypes.f_123789_, entity.m_20182_(), 48, 3.0);
        ParticleHelper.spawnBurst(level, ParticleTypes.f_123810_, entity.m_20182_(), 24, 2.0);
    }

    /**
     * Saves non-air, modifiable blocks within radius 5, blasts with power 5, and after 100 ticks
     * writes every saved block back.
     */
    public static void explodeTime(ServerLevel level, BaseTNTEntity entity) {
        // Snapshot the area before the blast so it can be rebuilt afterwards
        List<AlneTixState.SavedExplosionBlock> snapshot = new ArrayList<>();
        for (BlockPos pos : sphere(entity.m_20183_(), 5)) {
            BlockState state = level.m_8055_(pos);
            if (state.m_60795_() || !canModify(level, pos, state)) {
                continue;
            }
            // Air positions are not saved, so anything placed into them during the 100 ticks stays
            // after the restore.
            snapshot.add(AlneTixState.captureBlock(level, pos));
        }
        entity.vanillaExplosion(level, 5.0F, false, Level.ExplosionInteraction.BLOCK);
        ParticleHelper.spawnBurst(level, ParticleTypes.f_123760_, entity.m_20182_(), 48, 3.0);
        // The restore overwrites whatever is at each saved position at that moment, including
        // blocks that survived the blast.
        AlneTixScheduler.schedule(level, 100, () -> snapshot.forEach(saved -> restoreSavedBlock(level, saved)));
    }

    /**
     * Copies non-air blocks from one half of a radius-6 cube onto the mirrored position in the
     * other half, chosen by the ignition facing.
     */
    public static void explodeMirror(ServerLevel level, BaseTNTEntity entity) {
        BlockPos center = entity.m_20183_();
        Direction direction = entity.getHorizontalIgnitionFacing();
        Direction.Axis axis = direction.m_122434_();
        // Blocks are copied only when the signum of their offset along the axis equals sign. The
        // plane through the center has signum 0 and is skipped unless sign is also 0.
        int sign = direction.m_122421_().m_122540_();
        for (BlockPos pos : cube(center, 6)) {
            BlockState state = level.m_8055_(pos);
            if (state.m_60795_()) {
                continue;
            }

            // Only blocks on the ignition side are copied to the opposite side
            BlockPos relative = pos.m_121996_(center);
            if ((axis == Direction.Axis.X && Integer.signum(relative.m_123341_()) != sign)
                    || (axis == Direction.Axis.Z && Integer.signum(relative.m_123343_()) != sign)
                    || (axis == Direction.Axis.Y && Integer.signum(relative.m_123342_()) != sign)) {
                continue;
            }

            // Only the coordinate on the facing axis is negated. With axis X and offset (3, 1,
            // -2), the copy goes to center + (-3, 1, -2).
            BlockPos mirrored = axis == Direction.Axis.X
                    ? center.m_7918_(-relative.m_123341_(), relative.m_123342_(), relative.m_123343_())
                    : axis == Direction.Axis.Z
                    ? center.m_7918_(relative.m_123341_(), relative.m_123342_(), -relative.m_123343_())
                    : center.m_7918_(relative.m_123341_(), -relative.m_123342_(), relative.m_123343_());

            // Copies go only into air, so existing blocks on the far side are never overwritten,
            // and only the state is copied, with no block entity data.
            if (level.m_8055_(mirrored).m_60795_()) {
                level.m_46597_(mirrored, state);
            }
        }
        ParticleHelper.spawnBurst(level, ParticleTypes.f_123810_, entity.m_20182_(), 32, 2.5);
    }

    /**
     * A power-1 blast, then each other entity in the box grown by 5 is teleported 50 to 100 blocks
     * away on both x and z, with an independent random sign per axis.
     */
    public static void explodePortal(ServerLevel level, BaseTNTEntity entity) {
        entity.vanillaExplosion(level, 1.0F, false, Level.ExplosionInteraction.BLOCK);
        for (Entity target : level.m_45933_(entity, entity.m_20191_().m_82400_(5.0))) {
            if (target == entity) {
                continue;
            }
            int dx = 50 + level.f_46441_.m_188503_(51);
            int dz = 50 + level.f_46441_.m_188503_(51);
            if (level.f_46441_.m_188499_()) {
                dx *= -1;
            }
            if (level.f_46441_.m_188499_()) {
                dz *= -1;
            }

            // The target column is taken from the floored position. An entity at x = 10.7 with dx
            // = -73 goes to column -63 and lands centred at -62.5, one block above the heightmap
            // value.
            int targetX = Mth.m_14107_(target.m_20185_()) + dx;
            int targetZ = Mth.m_14107_(target.m_20189_()) + dz;
            int targetY = level.m_6924_(Heightmap.Types.MOTION_BLOCKING, targetX, targetZ) + 1;
            ParticleHelper.spawn(level, ParticleTypes.f_123760_, target.m_20185_(), target.m_20186_() + 0.5, target.m_20189_(), 20, 0.4, 0.4, 0.4, 0.1);
            target.m_6021_(targetX + 0.5, targetY, targetZ + 0.5);
            ParticleHelper.spawn(level, ParticleTypes.f_123760_, targetX + 0.5, targetY + 0.5, targetZ + 0.5, 20, 0.4, 0.4, 0.4, 0.1);
        }
    }

    /**
     * Only Mob instances in the box grown by 8 receive the 200-tick spore timer in persistent
     * data; other entities are untouched.
     */
    public static void explodeSpore(ServerLevel level, BaseTNTEntity entity) {
        entity.vanillaExplosion(level, 2.0F, false, Level.ExplosionInteraction.BLOCK);
        for (Entity target : level.m_45933_(entity, entity.m_20191_().m_82400_(8.0))) {
            if (target instanceof Mob mob) {
                mob.getPersistentData().m_128405_(AlneTixEvents.SPORE_TIMER_TAG, 200);
            }
        }
        ParticleHelper.spawnBurst(level, ParticleHelper.dust(1.0F, 0.3F, 0.7F, 1.0F), entity.m_20182_(), 24, 2.5);
    }

    /**
     * Fills every air position in a radius-5 sphere with a random palette block. canModify is not
     * used because it rejects air, which is the only thing changed here.
     */
    public static void explodeArchitect(ServerLevel level, BaseTNTEntity entity) {
        for (BlockPos pos : sphere(entity.m_20183_(), 5)) {
            if (!level.m_8055_(pos).m_60795_()) {
                continue;
            }
            level.m_46597_(pos, ARCHITECT_BLOCKS.get(level.f_46441_.m_188503_(ARCHITECT_BLOCKS.size())));
        }
    }

    /**
     * Levels a disc of radius 8 (197 columns, since x² + z² ≤ 64) to the average top height:
     * higher columns are cut down and lower ones filled up.
     */
    public static void explodeFlattener(ServerLevel level, BaseTNTEntity entity) {
        BlockPos center = entity.m_20183_();
        int totalHeight = 0;
        int samples = 0;
        for (int x = -8; x <= 8; x++) {
            for (int z = -8; z <= 8; z++) {
                if (x * x + z * z <= 64) {
                    // The heightmap gives the first air above a column; one less is its top block.
                    totalHeight += level.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                            center.m_123341_() + x, center.m_123343_() + z) - 1;
                    samples++;
                }
            }
        }
        // Integer division truncates, so tops of 70 and 73 average to 71, not 71.5.
        int averageY = samples == 0 ? center.m_123342_() : totalHeight / samples;
        for (int x = -8; x <= 8; x++) {
            for (int z = -8; z <= 8; z++) {
                if (x * x + z * z > 64) {
                    continue;
                }
                int worldX = center.m_123341_() + x;
                int worldZ = center.m_123343_() + z;
                // The height is re-read per column in the second pass; edits stay inside the
                // column being processed, so other columns keep their first-pass heights.
                int currentHeight = level.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, worldX, worldZ) - 1;
                if (currentHeight > averageY) {
                    // Only blocks passing canModify above the average are cleared, so excluded
                    // blocks can remain standing above the flattened surface.
                    for (int y = averageY + 1; y <= currentHeight; y++) {
                        BlockPos pos = new BlockPos(worldX, y, worldZ);
                        BlockState state = level.m_8055_(pos);
                        if (canModify(level, pos, state)) {
                            level.m_46597_(pos, Blocks.f_50016_.m_49966_());
                        }
                    }
                } else if (currentHeight < averageY) {
                    // Filling does not check canModify. The top three layers, averageY - 2 to
                    // averageY, get one block and anything lower gets another. With average 64 and
                    // top 60, y = 61 gets the lower block and y = 62 to 64 get the upper one.
                    for (int y = currentHeight + 1; y <= averageY; y++) {
                        BlockPos pos = new BlockPos(worldX, y, worldZ);
                        level.m_46597_(pos, y < averageY - 2 ? Blocks.f_50069_.m_49966_() : Blocks.f_50493_.m_49966_());
                    }
                }
            }
        }
    }

    /**
     * Builds a shell of one fixed block at distance 5.5 to 6.0 from the center, then lines its
     * inside with clusters. Existing blocks inside the shell are not removed.
     */
    public static void explodeGeode(ServerLevel level, BaseTNTEntity entity) {
        BlockPos center = entity.m_20183_();
        for (BlockPos pos : cube(center, 6)) {
            double distance = Math.sqrt(pos.m_123331_(center));
            // The shell fills only air, so solid blocks already in the band are kept as they are.
            if (distance >= 5.5 && distance <= 6.0 && level.m_8055_(pos).m_60795_()) {
                level.m_46597_(pos, Blocks.f_50069_.m_49966_());
            }
        }
        for (BlockPos pos : cube(center, 6)) {
            double distance = Math.sqrt(pos.m_123331_(center));
            // Distance is checked first, so the random draw happens only for shell positions. Each
            // one has a 15% chance to sprout a cluster.
            if (distance < 5.5 || distance > 6.0 || level.f_46441_.m_188501_() >= 0.15F) {
                continue;
            }
            // The direction is picked from the offset toward the center. A shell block at (+6, 0,
            // 0) relative to the center points to -X, and the cluster goes to (+5, 0, 0), but only
            // if that spot is air.
            Direction inward = Direction.m_122372_(
                    center.m_123341_() - pos.m_123341_(),
                    center.m_123342_() - pos.m_123342_(),
                    center.m_123343_() - pos.m_123343_());
            BlockPos clusterPos = pos.m_121945_(inward);
            if (!level.m_8055_(clusterPos).m_60795_()) {
                continue;
            }
            BlockState clusterState = Blocks.f_152492_.m_49966_()
                    .m_61124_(AmethystClusterBlock.f_152006_, inward)
                    .m_61124_(AmethystClusterBlock.f_152005_, false);
            level.m_46597_(clusterPos, clusterState);
        }
    }

    /**
     * A power-1 blast, then 50 chickens launched at random speeds of 0.5 to 2.0 with random yaw,
     * each given the same custom name and m_20340_(true), followed by five sounds.
     */
    public static void explodeChicken(ServerLevel level, BaseTNTEntity entity) {
        entity.vanillaExplosion(level, 1.0F, false, Level.ExplosionInteraction.BLOCK);
        for (int index = 0; index < 50; index++) {
            Chicken chicken = EntityType.f_20555_.m_20615_(level);
            if (chicken == null) {
                continue;
            }
            chicken.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), level.f_46441_.m_188501_() * 360.0F, 0.0F);
            Vec3 velocity = randomVector(level, 0.5, 2.0);
            chicken.m_20256_(velocity);
            chicken.m_6593_(Component.m_237113_("\ud83d\udca3 Bomb Chicken"));
            chicken.m_20340_(true);
            level.m_7967_(chicken);
        }
        for (int index = 0; index < 5; index++) {
            // Five plays with independent pitch from 0.8 to 1.2 layer the sound.
            level.m_5594_(null, entity.m_20183_(), SoundEvents.f_11753_, SoundSource.NEUTRAL, 1.0F, 0.8F + level.f_46441_.m_188501_() * 0.4F);
        }
    }

    /**
     * Replaces every non-air, modifiable block in a radius-5 sphere with a random palette block,
     * so the blast area keeps its shape but changes material.
     */
    public static void explodeSandwich(ServerLevel level, BaseTNTEntity entity) {
        for (BlockPos pos : sphere(entity.m_20183_(), 5)) {
            BlockState state = level.m_8055_(pos);
            if (state.m_60795_() || !canModify(level, pos, state)) {
                continue;
            }
            level.m_46597_(pos, SANDWICH_BLOCKS.get(level.f_46441_.m_188503_(SANDWICH_BLOCKS.size())));
        }
        ParticleHelper.spawnBurst(level, ParticleTypes.f_123750_, entity.m_20182_(), 24, 2.5);
        ParticleHelper.spawnBurst(level, ParticleTypes.f_123748_, entity.m_20182_(), 24, 2.5);
    }

    public static void explodeAnti(ServerLevel level, BaseTNTEntity entity) {
        // Rebuilds blocks that AlneTixState reports for this position with 10.0 and 200, each
        // through restoreSavedBlock.
        AlneTixState.getRecentExplosionBlocks(level, entity.m_20183_(), 10.0, 200).forEach(saved -> restoreSavedBlock(level, saved));
        ParticleHelper.spawnBurst(level, ParticleTypes.f_123750_, entity.m_20182_(), 32, 3.0);
        ParticleHelper.spawnBurst(level, ParticleTypes.f_123748_, entity.m_20182_(), 32, 3.0);
    }

    public static void explodeGlitch(ServerLevel level, GlitchTNTEntity entity) {
        // The bound 26 gives values 0 to 25. Cases 0 to 24 each call one routine and 25 falls to
        // the default, so each of the 26 routines has a 1/26 chance.
        switch (level.f_46441_.m_188503_(26)) {
            case 0 -> explodeMiner(level, entity);
            case 1 -> explodeTunnel(level, entity);
            case 2 -> explodeAntiGravity(level, entity);
            case 3 -> explodePlasma(level, entity);
            case 4 -> explodeCrystal(level, entity);
            case 5 -> explodeForest(level, entity);
            case 6 -> explodeIce(level, entity);
            case 7 -> explodeThunder(level, entity);
            case 8 -> explodeVolcanic(level, entity);
            case 9 -> explodeSwamp(level, entity);
            case 10 -> explodeCluster(level, entity);
            case 11 -> explodeMagnetic(level, entity);
            case 12 -> explodeRepulsion(level, entity);
            case 13 -> explodePoison(level, entity);
            case 14 -> explodeEmp(level, entity);
            case 15 -> explodeGravity(level, entity);
            case 16 -> explodeTime(level, entity);
            case 17 -> explodeMirror(level, entity);
            case 18 -> explodePortal(level, entity);
            case 19 -> explodeSpore(level, entity);
            case 20 -> explodeArchitect(level, entity);
            case 21 -> explodeFlattener(level, entity);
            case 22 -> explodeGeode(level, entity);
            case 23 -> explodeChicken(level, entity);
            case 24 -> explodeSandwich(level, entity);
            default -> explodeAnti(level, entity);
        }
        // An extra random burst is added whatever routine ran.
        ParticleHelper.spawnBurst(level, randomGlitchParticle(level), entity.m_20182_(), 20, 2.0);
    }

    private static ParticleOptions randomGlitchParticle(ServerLevel level) {
        // Four named particle types and a white dust as the default, each with a 1/5 chance.
        return switch (level.f_46441_.m_188503_(5)) {
            case 0 -> ParticleTypes.f_123810_;
            case 1 -> ParticleTypes.f_123797_;
            case 2 -> ParticleTypes.f_123760_;
            case 3 -> ParticleTypes.f_123762_;
            default -> ParticleHelper.dust(1.0F, 1.0F, 1.0F, 1.0F);
        };
    }

    /**
     * Shared gate for block edits. It rejects air, states whose m_60800_ value is negative, and
     * five specific blocks. Routines that skip this call can change those blocks.
     */
    private static boolean canModify(ServerLevel level, BlockPos pos, BlockState state) {
        return !state.m_60795_()
                && state.m_60800_(level, pos) >= 0.0F
                && !state.m_60713_(Blocks.f_50752_)
                && !state.m_60713_(Blocks.f_50257_)
                && !state.m_60713_(Blocks.f_50258_)
                && !state.m_60713_(Blocks.f_50142_)
                && !state.m_60713_(Blocks.f_50375_);
    }

    /**
     * Collects integer offsets with x² + y² + z² ≤ radius² in x, y, z nesting order. Radius 1
     * yields 7 positions and radius 2 yields 33. The list is new on each call, so callers may keep
     * it.
     */
    private static List<BlockPos> sphere(BlockPos center, int radius) {
        List<BlockPos> positions = new ArrayList<>();
        int radiusSquared = radius * radius;
        for (int x = -radius; x <= radius; x++) {
            for (int y = -radius; y <= radius; y++) {
                for (int z = -radius; z <= radius; z++) {
                    if (x * x + y * y + z * z <= radiusSquared) {
                        positions.add(center.m_7918_(x, y, z));
                    }
                }
            }
        }
        return positions;
    }

    /**
     * Returns every position in a (2r + 1)³ cube, for example 2197 for radius 6 and 29,791 for
     * radius 15.
     */
    private static List<BlockPos> cube(BlockPos center, int radius) {
        List<BlockPos> positions = new ArrayList<>();
        for (int x = -radius; x <= radius; x++) {
            for (int y = -radius; y <= radius; y++) {
                for (int z = -radius; z <= radius; z++) {
                    positions.add(center.m_7918_(x, y, z));
                }
            }
        }
        return positions;
    }

    /**
     * Clears a 3x3 cross-section around center using the two side axes. Each point is converted to
     * the block containing it, and points that map to an already-cleared block are skipped by
     * canModify on the second visit.
     */
    private static void carveTunnelStep(ServerLevel level, Vec3 center, Vec3 right, Vec3 up) {
        for (int a = -1; a <= 1; a++) {
            for (int b = -1; b <= 1; b++) {
                Vec3 carvedPoint = center.m_82549_(right.m_82490_(a)).m_82549_(up.m_82490_(b));
                BlockPos pos = BlockPos.m_274446_(carvedPoint);
                BlockState state = level.m_8055_(pos);
                if (!canModify(level, pos, state)) {
                    continue;
                }
                level.m_46597_(pos, Blocks.f_50016_.m_49966_());
                // The particle uses the state read before clearing, so the debris matches the
                // removed block.
                ParticleHelper.spawn(level, new BlockParticleOption(ParticleTypes.f_123794_, state),
                        pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, 4, 0.2, 0.2, 0.2, 0.01);
            }
        }
    }

    /**
     * Only the single block in the first branch is reset through ObserverBlock.f_55082_; the other
     * three are reset only through BlockStateProperties.f_61360_. A position now holding any other
     * block is left unchanged.
     */
    private static void forceEmpSuppressedState(ServerLevel level, BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        BlockState updated = state;
        Block block = state.m_60734_();
        if (block == Blocks.f_50455_ && state.m_61138_(ObserverBlock.f_55082_)) {
            updated = state.m_61124_(ObserverBlock.f_55082_, false);
        } else if ((block == Blocks.f_50272_ || block == Blocks.f_50447_ || block == Blocks.f_50448_)
                && state.m_61138_(BlockStateProperties.f_61360_)) {
            updated = state.m_61124_(BlockStateProperties.f_61360_, false);
        }
        if (updated != state) {
            level.m_7731_(pos, updated, 3);
        }
    }

    /**
     * Writes the saved state and, if tag data was saved, rebuilds the block entity from it and
     * attaches it. If the rebuild returns null, the block stays with whatever the state placement
     * created.
     */
    private static void restoreSavedBlock(ServerLevel level, AlneTixState.SavedExplosionBlock saved) {
        level.m_46597_(saved.pos(), saved.state());
        if (saved.blockEntityTag() != null) {
            BlockEntity blockEntity = BlockEntity.m_155241_(saved.pos(), saved.state(), saved.blockEntityTag());
            if (blockEntity != null) {
                level.m_151523_(blockEntity);
                blockEntity.m_6596_();
            }
        }
    }

    /**
     * x and z are rescaled to span -1 to 1 while y is not, then the vector is normalised and
     * scaled. With bounds 0.5 and 2.0, a speed draw of 0.4 gives 0.5 + 0.4 * 1.5 = 1.1.
     */
    private static Vec3 randomVector(ServerLevel level, double minSpeed, double maxSpeed) {
        Vec3 direction = new Vec3(
                (level.f_46441_.m_188500_() * 2.0) - 1.0,
                level.f_46441_.m_188500_(),
                (level.f_46441_.m_188500_() * 2.0) - 1.0).m_82541_();
        double speed = minSpeed + level.f_46441_.m_188500_() * (maxSpeed - minSpeed);
        return direction.m_82490_(speed);
    }
}
