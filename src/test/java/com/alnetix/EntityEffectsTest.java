/*
 * Checks what each TNT does to the entities around it, and the blocks it breaks on the way, in a
 * new Sandbox.world per test. Tests place chickens at block centres through chicken, usually one
 * inside an effect's range and one outside. They then call Sandbox.detonate and read velocities,
 * effects, positions and entity counts, ticking the world where an effect is delayed or repeated.
 * Block checks go through is, which adds 64 to y. The last test builds ten worlds with different
 * seeds and compares what each detonation leaves behind, to show that more than one outcome
 * occurs.
 */
package com.alnetix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alnetix.entities.types.MiniTNTEntity;
import com.alnetix.init.ModBlocks;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

/** Each TNT goes off at (0, 64, 0) in a fresh world over stone, lit by a player far above. */
class EntityEffectsTest {
    private final ServerLevel level = Sandbox.world();

    private boolean is(Block block, int x, int y, int z) {
        return level.m_8055_(new BlockPos(x, 64 + y, z)).m_60713_(block);
    }

    /**
     * Stands the chicken at the centre of the column, so chicken(4, 0) is at (4.5, 64.0, 0.5), and
     * adds it to the level.
     */
    private Chicken chicken(double x, double z) {
        Chicken chicken = EntityType.f_20555_.m_20615_(level);
        chicken.m_6027_(x + 0.5, 64.0, z + 0.5);
        level.m_7967_(chicken);
        return chicken;
    }

    /**
     * No bolt may exist 4 ticks after detonation. Over the next 230 ticks each tick may add at
     * most one bolt, and the total must land between 10 and 15. Every bolt must sit at y 64.0 and
     * within 20.5 of the origin on x and z.
     */
    @Test
    void thunderStrikesTenToFifteenBoltsOnTheSurfaceWithinTwentyOneAfterAnother() {
        Sandbox.ground(level, 21);
        Sandbox.detonate(level, ModBlocks.THUNDER_TNT, new BlockPos(0, 64, 0));
        Sandbox.tick(level, 4);
        assertTrue(Sandbox.entities(level, LightningBolt.class).isEmpty());
        for (int tick = 0; tick < 230; tick++) {
            int before = Sandbox.entities(level, LightningBolt.class).size();
            level.tick();
            assertTrue(Sandbox.entities(level, LightningBolt.class).size() - before <= 1);
        }
        List<LightningBolt> bolts = Sandbox.entities(level, LightningBolt.class);
        assertTrue(bolts.size() >= 10 && bolts.size() <= 15, bolts.size() + " bolts");
        assertTrue(bolts.stream().allMatch(bolt -> bolt.m_20186_() == 64.0 && Math.abs(bolt.m_20185_()) <= 20.5 && Math.abs(bolt.m_20189_()) <= 20.5));
    }

    /**
     * The blast clears (0, -3, 0) but not (0, -5, 0). All 16 LargeFireball entities must have the
     * player returned by Sandbox.detonate as m_19749_ and start at y 64.5. Each needs a
     * non-negative f_82480_ in m_20184_ and an m_82556_ above 0.1.
     */
    @Test
    void volcanicBlastsWithRadiusFourAndThrowsSixteenFireballsOfTheIgniter() {
        Sandbox.ground(level, 6);
        ServerPlayer player = Sandbox.detonate(level, ModBlocks.VOLCANIC_TNT, new BlockPos(0, 64, 0));
        assertTrue(is(Blocks.f_50016_, 0, -3, 0) && is(Blocks.f_50069_, 0, -5, 0));
        List<LargeFireball> fireballs = Sandbox.entities(level, LargeFireball.class);
        assertEquals(16, fireballs.size());
        assertTrue(fireballs.stream().allMatch(fireball -> fireball.m_19749_() == player && fireball.m_20186_() == 64.5
                && fireball.m_20184_().f_82480_ >= 0.0 && fireball.m_20184_().m_82556_() > 0.1));
    }

    @Test
    void swampTurnsEarthToMudOrClaySpawnsSlimesAndBlindsTheLivingWithinSix() {
        Sandbox.ground(level, 7);
        Sandbox.fill(level, Blocks.f_50493_.m_49966_(), new BlockPos(-7, 63, -7), new BlockPos(7, 63, 7));
        // An f_49992_ is set into the f_50493_ layer; it must keep its block.
        level.m_46597_(new BlockPos(1, 63, 0), Blocks.f_49992_.m_49966_());
        Chicken near = chicken(4, 0);
        Chicken far = chicken(12, 0);
        Sandbox.detonate(level, ModBlocks.SWAMP_TNT, new BlockPos(0, 64, 0));
        // These sample points are 0, 6 and 6 away from the TNT, and each may hold either f_220864_
        // or f_50129_. The block at (7, 63, 0), 7 away, must stay f_50493_.
        for (BlockPos pos : List.of(new BlockPos(0, 63, 0), new BlockPos(0, 58, 0), new BlockPos(4, 62, 4))) {
            assertTrue(level.m_8055_(pos).m_60713_(Blocks.f_220864_) || level.m_8055_(pos).m_60713_(Blocks.f_50129_));
        }
        assertTrue(is(Blocks.f_49992_, 1, -1, 0) && is(Blocks.f_50493_, 7, -1, 0));
        int slimes = Sandbox.entities(level, Slime.class).size();
        // Between 3 and 5 slimes are accepted. The near chicken at 4.5 must gain both f_19610_ and
        // f_19597_, and the one at 12.5 must not gain f_19610_.
        assertTrue(slimes >= 3 && slimes <= 5);
        assertTrue(near.hasEffect(MobEffects.f_19610_) && near.hasEffect(MobEffects.f_19597_));
        assertFalse(far.hasEffect(MobEffects.f_19610_));
    }

    @Test
    void clusterBlastsThenThrowsEightMiniTntThatGoOffLater() {
        Sandbox.ground(level, 4);
        ServerPlayer player = Sandbox.detonate(level, ModBlocks.CLUSTER_TNT, new BlockPos(0, 64, 0));
        assertTrue(is(Blocks.f_50016_, 0, -2, 0) && is(Blocks.f_50069_, 0, -4, 0));
        List<MiniTNTEntity> minis = Sandbox.entities(level, MiniTNTEntity.class);
        // Exactly 8 minis, each with a fuse from 20 to 40, the player from Sandbox.detonate as
        // igniter, and an m_82556_ of motion of at least 0.24.
        assertEquals(8, minis.size());
        assertTrue(minis.stream().allMatch(mini -> mini.getFuse() >= 20 && mini.getFuse() <= 40 && mini.getIgniter() == player
                && mini.m_20184_().m_82556_() >= 0.24));
        // The main blast cleared (0, -1, 0), so that spot is refilled first. After 40 ticks, the
        // longest allowed fuse, every mini must be gone and the spot cleared again.
        level.m_46597_(new BlockPos(0, 63, 0), Blocks.f_50069_.m_49966_());
        Sandbox.tick(level, 40);
        assertTrue(Sandbox.entities(level, MiniTNTEntity.class).isEmpty() && is(Blocks.f_50016_, 0, -1, 0));
    }

    @Test
    void magneticPullsEntitiesWithinFifteenEveryFuseTickThenBlasts() {
        Sandbox.ground(level, 6);
        Chicken near = chicken(10, 0);
        Chicken far = chicken(20, 0);
        Sandbox.detonate(level, ModBlocks.MAGNETIC_TNT, new BlockPos(0, 64, 0));
        // The expected -36 is -0.3 for each of the 120 fuse ticks that IgnitionTest asserts for
        // MagneticTNTEntity, pulling the chicken at x 10.5 back toward the TNT. The chicken at
        // 20.5 must not move at all.
        assertEquals(-0.3 * 120, near.m_20184_().f_82479_, 1.0E-6);
        assertEquals(Vec3.ZERO, far.m_20184_());
        assertTrue(is(Blocks.f_50016_, 0, -4, 0) && is(Blocks.f_50069_, 0, -6, 0));
    }

    @Test
    void repulsionClearsTheCentreAndItsNeighboursAndPushesEntitiesAway() {
        Sandbox.ground(level, 3);
        level.m_46597_(new BlockPos(1, 64, 0), Blocks.f_50069_.m_49966_());
        level.m_46597_(new BlockPos(1, 64, 1), Blocks.f_50069_.m_49966_());
        Chicken near = chicken(5, 0);
        Chicken far = chicken(15, 0);
        Sandbox.detonate(level, ModBlocks.REPULSION_TNT, new BlockPos(0, 64, 0));
        // The block at (1, 0, 0) shares a face with the TNT's spot and is cleared. The block at
        // (1, 0, 1) touches only diagonally and stays, as does (0, -2, 0).
        assertTrue(is(Blocks.f_50016_, 0, -1, 0) && is(Blocks.f_50016_, 1, 0, 0));
        assertTrue(is(Blocks.f_50069_, 0, -2, 0) && is(Blocks.f_50069_, 1, 0, 1));
        // The chicken at x 5.5 must get exactly 3.0 of x speed away from the TNT, and the one at
        // 15.5 none.
        assertEquals(3.0, near.m_20184_().f_82479_, 1.0E-6);
        assertEquals(Vec3.ZERO, far.m_20184_());
    }

    @Test
    void poisonBlastsAndLeavesACloudOfPoisonAndWither() {
        Sandbox.ground(level, 4);
        Sandbox.detonate(level, ModBlocks.POISON_TNT, new BlockPos(0, 64, 0));
        assertTrue(is(Blocks.f_50016_, 0, -1, 0) && is(Blocks.f_50069_, 0, -3, 0));
        List<AreaEffectCloud> clouds = Sandbox.entities(level, AreaEffectCloud.class);
        assertEquals(1, clouds.size());
        assertEquals(6.0F, clouds.get(0).radius);
        assertEquals(600, clouds.get(0).duration);
        // The effect list is compared in order, so the cloud must hold exactly f_19614_ and then
        // f_19615_.
        assertEquals(List.of(MobEffects.f_19614_, MobEffects.f_19615_), clouds.get(0).effects.stream().map(MobEffectInstance::getEffect).toList());
    }

    @Test
    void gravityFloatsTheLivingForThreeHundredTicksAndLiftsOtherEntitiesOnce() {
        Chicken near = chicken(5, 0);
        Chicken far = chicken(20, 0);
        // The fireball has no owner and starts with zero motion, so any motion it has afterwards
        // comes from the detonation.
        LargeFireball fireball = new LargeFireball(level, null, 0.0, 0.0, 0.0, 1);
        fireball.m_6027_(3.5, 64.0, 0.5);
        level.m_7967_(fireball);
        // Set to 4.0 so that the later check can show the effect reset it to 0.0.
        near.f_19789_ = 4.0F;
        Sandbox.detonate(level, ModBlocks.GRAVITY_TNT, new BlockPos(0, 64, 0));
        // The fireball gets 0.4 once. It still reads 0.4 after 305 more ticks, so it was not
        // pushed again.
        assertEquals(0.4, fireball.m_20184_().f_82480_, 1.0E-6);
        Sandbox.tick(level, 300);
        // The expected 24 is 0.08 for each of 300 ticks. The value is unchanged after 5 more
        // ticks, so the effect stops at 300.
        assertEquals(0.08 * 300, near.m_20184_().f_82480_, 1.0E-6);
        assertEquals(0.0F, near.f_19789_);
        Sandbox.tick(level, 5);
        assertEquals(0.08 * 300, near.m_20184_().f_82480_, 1.0E-6);
        assertEquals(0.4, fireball.m_20184_().f_82480_, 1.0E-6);
        assertEquals(Vec3.ZERO, far.m_20184_());
    }

    @Test
    void portalSendsEntitiesWithinFiveFiftyToAHundredBlocksAwayOntoTheSurface() {
        Sandbox.ground(level, 3);
        Chicken near = chicken(2, 0);
        Chicken far = chicken(8, 0);
        Sandbox.detonate(level, ModBlocks.PORTAL_TNT, new BlockPos(0, 64, 0));
        // The chicken at x 2.5 must end 50 to 100 blocks away on both x and z. Its height must
        // equal the MOTION_BLOCKING height of its new column plus one.
        double dx = Math.abs(near.m_20185_() - 2.5), dz = Math.abs(near.m_20189_() - 0.5);
        assertTrue(dx >= 50 && dx <= 100 && dz >= 50 && dz <= 100, dx + ", " + dz);
        assertEquals(level.m_6924_(Heightmap.Types.MOTION_BLOCKING, near.m_20183_().m_123341_(), near.m_20183_().m_123343_()) + 1, near.m_20186_());
        // The chicken at x 8.5, 8 away, is outside the range and must stay where it was.
        assertEquals(8.5, far.m_20185_());
        assertTrue(is(Blocks.f_50016_, 0, -1, 0));
    }

    @Test
    void sporeMakesMobsWithinEightExplodeAndVanishTwoHundredTicksLater() {
        Sandbox.ground(level, 10);
        Chicken mob = chicken(5, 0);
        ServerPlayer bystander = Sandbox.player(level, new BlockPos(-5, 64, 0), ItemStack.EMPTY);
        Sandbox.detonate(level, ModBlocks.SPORE_TNT, new BlockPos(0, 64, 0));
        assertTrue(is(Blocks.f_50016_, 0, -1, 0));
        // After 199 ticks the chicken is still present and f_175833_ particles have already been
        // sent.
        Sandbox.tick(level, 199);
        assertFalse(mob.isRemoved());
        assertTrue(level.particlesSent.contains(ParticleTypes.f_175833_));
        // The bystander's health is recorded before tick 200 and compared after 300 more ticks, so
        // the effect must not touch the player at all.
        float health = bystander.getHealth();
        level.tick();
        assertTrue(mob.isRemoved());
        // The block under the vanished mob must still be f_50069_.
        assertTrue(is(Blocks.f_50069_, 5, -1, 0));
        assertFalse(bystander.isRemoved());
        Sandbox.tick(level, 300);
        assertFalse(bystander.isRemoved());
        assertEquals(health, bystander.getHealth());
    }

    @Test
    void chickenBlastsAndThrowsFiftyBombChickens() {
        Sandbox.ground(level, 3);
        Sandbox.detonate(level, ModBlocks.CHICKEN_TNT, new BlockPos(0, 64, 0));
        // Every chicken in the level is counted, and none are placed before the detonation, so all
        // 50 come from it. Each must have an m_82556_ of motion from 0.25 to 4.0.
        List<Chicken> chickens = Sandbox.entities(level, Chicken.class);
        assertEquals(50, chickens.size());
        Component name = chickens.get(0).getCustomName();
        assertEquals("\ud83d\udca3 Bomb Chicken", name.getString());
        assertTrue(chickens.stream().allMatch(chicken -> chicken.m_20184_().m_82556_() >= 0.25 && chicken.m_20184_().m_82556_() <= 4.0));
        assertTrue(is(Blocks.f_50016_, 0, -1, 0) && is(Blocks.f_50069_, 0, -2, 0));
    }

    @Test
    void glitchRunsOneOfTheEffectsAtRandom() {
        Set<String> outcomes = new HashSet<>();
        for (long seed = 0; seed < 10; seed++) {
            // Each seed gets its own world and dimension name, so the ten runs share no state.
            ServerLevel world = new MinecraftServer().createLevel(Sandbox.dimension("glitch" + seed), seed);
            Sandbox.ground(world, 8);
            Sandbox.detonate(world, ModBlocks.GLITCH_TNT, new BlockPos(0, 64, 0));
            Sandbox.tick(world, 200);
            Set<String> outcome = new HashSet<>();
            for (Entity entity : world.getAllEntities()) {
                outcome.add(entity.getClass().getSimpleName());
            }
            for (int x = -8; x <= 8; x++) {
                for (int y = 56; y <= 72; y++) {
                    // Below 64 a block is recorded by kind alone. At 64 and above its height is
                    // appended, so blocks left standing above the ground set outcomes apart by
                    // where they stand.
                    outcome.add(world.m_8055_(new BlockPos(x, y, 0)).m_60734_().toString() + (y < 64 ? "" : y));
                }
            }
            outcomes.add(outcome.toString());
        }
        // At least 4 distinct fingerprints must appear among the 10 seeds.
        assertTrue(outcomes.size() >= 4, outcomes.size() + " outcomes");
    }
}
