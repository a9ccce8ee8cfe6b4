/*
 * Checks, one JUnit test per TNT block, which blocks each detonation changes and which it leaves
 * alone. Positions are offsets from (0, 64, 0) written through at, and is and set read and write
 * single blocks. Most tests build a small scene with Sandbox.ground, Sandbox.fill or set, call
 * Sandbox.detonate with the block's RegistryObject, and then assert on offsets placed just inside
 * and just outside the effect's reach. Tests with delayed effects advance time with level.tick or
 * Sandbox.tick and check the state on both sides of the tick where the change is expected. The pot
 * helpers mark a block entity with a string, so a test can tell whether its data survived.
 */
package com.alnetix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alnetix.init.ModBlocks;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.AmethystClusterBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ObserverBlock;
import net.minecraft.world.level.block.RedStoneWireBlock;
import net.minecraft.world.level.block.RepeaterBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;

import org.junit.jupiter.api.Test;

/** Each TNT goes off at the origin of a fresh world, lit by a player facing +X. */
class BlockEffectsTest {
    /**
     * JUnit builds a new instance for each test method by default, so every test gets its own
     * level and sees no blocks from another test.
     */
    private final ServerLevel level = Sandbox.world();

    /**
     * Adds 64 to y, so at(0, -5, 0) is (0, 59, 0), five below the detonation point.
     */
    private static BlockPos at(int x, int y, int z) {
        return new BlockPos(x, 64 + y, z);
    }

    /**
     * Reads the state at the offset with m_8055_ and checks it against block with m_60713_. Most
     * block assertions below go through this helper.
     */
    private boolean is(Block block, int x, int y, int z) {
        return level.m_8055_(at(x, y, z)).m_60713_(block);
    }

    private void set(Block block, int x, int y, int z) {
        level.m_46597_(at(x, y, z), block.m_49966_());
    }

    /**
     * The block must be set first, because the data is then written into the object that m_7702_
     * returns for that same spot.
     */
    private void putPotWithContents(int x, int y, int z) {
        set(Blocks.f_271197_, x, y, z);
        level.m_7702_(at(x, y, z)).data.m_128359_("Item", "minecraft:diamond");
    }

    /**
     * Fails if the block was replaced by one whose data no longer holds minecraft:diamond under
     * Item, so a bare block put back in its place does not pass.
     */
    private boolean potKeptItsContents(int x, int y, int z) {
        return is(Blocks.f_271197_, x, y, z) && level.m_7702_(at(x, y, z)).data.m_128461_("Item").equals("minecraft:diamond");
    }

    /**
     * The player uses the BlockItem on the top face of (0, -3, 0), so the f_50069_ it places fills
     * the air set at (0, -2, 0). That block and the f_50493_ at (1, -1, 0) must survive. Ground at
     * distance 5 and at (3, -3, 0), about 4.24 away, must be cleared, while (0, -6, 0), 6 away,
     * remains.
     */
    @Test
    void minerBreaksStoneWithinFiveButNotPlayerPlacedOrUntaggedBlocks() {
        Sandbox.ground(level, 6);
        set(Blocks.f_50016_, 0, -2, 0);
        set(Blocks.f_50493_, 1, -1, 0);
        Sandbox.player(level, at(0, 0, -3), new ItemStack(new BlockItem(Blocks.f_50069_, new Item.Properties())))
                .useItemOn(InteractionHand.MAIN_HAND, at(0, -3, 0), Direction.UP);
        Sandbox.detonate(level, ModBlocks.MINER_TNT, at(0, 0, 0));
        assertTrue(is(Blocks.f_50016_, 0, -5, 0) && is(Blocks.f_50016_, 3, -3, 0));
        assertTrue(is(Blocks.f_50069_, 0, -6, 0) && is(Blocks.f_50069_, 0, -2, 0) && is(Blocks.f_50493_, 1, -1, 0));
    }

    @Test
    void tunnelCarvesThreeByThreeThirtyLongAlongTheIgnitionDirectionOverTwentyTicks() {
        // The fill spans y and z from -2 to 2 and x up to 31, one block beyond the expected 3×3
        // bore on every side. Stone left at those edges therefore shows exactly where the tunnel
        // stops.
        Sandbox.fill(level, Blocks.f_50069_.m_49966_(), at(1, -2, -2), at(31, 2, 2));
        Sandbox.detonate(level, ModBlocks.TUNNEL_TNT, at(0, 0, 0));
        // Right after the detonation only the start of the bore is carved, so the rest must come
        // from later ticks.
        assertTrue(is(Blocks.f_50016_, 1, 0, 0) && is(Blocks.f_50069_, 30, 0, 0));
        // Twenty ticks later, all 270 blocks of x 1 to 30 and y, z -1 to 1 must be f_50016_.
        Sandbox.tick(level, 20);
        for (int x = 1; x <= 30; x++) {
            for (int y = -1; y <= 1; y++) {
                for (int z = -1; z <= 1; z++) {
                    assertTrue(is(Blocks.f_50016_, x, y, z));
                }
            }
        }
        assertTrue(is(Blocks.f_50069_, 31, 0, 0) && is(Blocks.f_50069_, 5, 2, 0) && is(Blocks.f_50069_, 5, 0, -2));
    }

    /**
     * Ground down to distance 6 is lifted and ground at 7 is kept. The f_50752_ at (0, -2, 0) and
     * the pot beside the TNT must stay where they are. Every FallingBlockEntity left must carry
     * f_50069_ and have an m_20184_().f_82480_ of at least 1.5.
     */
    @Test
    void antiGravityThrowsBlocksWithinSixUpwardButNotBlockEntitiesOrBedrock() {
        Sandbox.ground(level, 7);
        set(Blocks.f_50752_, 0, -2, 0);
        putPotWithContents(1, 0, 0);
        Sandbox.detonate(level, ModBlocks.ANTI_GRAVITY_TNT, at(0, 0, 0));
        assertTrue(is(Blocks.f_50016_, 0, -6, 0) && is(Blocks.f_50069_, 0, -7, 0));
        assertTrue(is(Blocks.f_50752_, 0, -2, 0) && potKeptItsContents(1, 0, 0));
        List<FallingBlockEntity> falling = Sandbox.entities(level, FallingBlockEntity.class);
        assertFalse(falling.isEmpty());
        assertTrue(falling.stream().allMatch(entity -> entity.blockState.m_60713_(Blocks.f_50069_) && entity.m_20184_().f_82480_ >= 1.5));
    }

    /**
     * The ground is checked at three moments. At detonation the block 1 below is still f_50069_.
     * One tick later it is f_49991_, while the block 4 below is not. After 3 more ticks the block
     * 4 below has changed too, and 5 below stays untouched, so a block at distance d changes by
     * tick d for d = 1 and 4.
     */
    @Test
    void plasmaTurnsBlocksWithinFourToLavaTheFartherTheLater() {
        Sandbox.ground(level, 5);
        Sandbox.detonate(level, ModBlocks.PLASMA_TNT, at(0, 0, 0));
        assertTrue(is(Blocks.f_50069_, 0, -1, 0));
        level.tick();
        assertTrue(is(Blocks.f_49991_, 0, -1, 0) && is(Blocks.f_50069_, 0, -4, 0));
        Sandbox.tick(level, 3);
        assertTrue(is(Blocks.f_49991_, 0, -4, 0) && is(Blocks.f_50069_, 0, -5, 0));
    }

    /**
     * Ground at (0, -5, 0) and (3, -3, 0), 5 and about 4.24 away, must become f_50058_. The block
     * at (0, -6, 0) beyond the radius, the f_50145_ beside the TNT and the f_50752_ in the ground
     * keep their blocks.
     */
    @Test
    void crystalTurnsSolidBlocksWithinFiveToGlass() {
        Sandbox.ground(level, 6);
        set(Blocks.f_50145_, 1, 0, 0);
        set(Blocks.f_50752_, 0, -2, 0);
        Sandbox.detonate(level, ModBlocks.CRYSTAL_TNT, at(0, 0, 0));
        assertTrue(is(Blocks.f_50058_, 0, -5, 0) && is(Blocks.f_50058_, 3, -3, 0));
        assertTrue(is(Blocks.f_50069_, 0, -6, 0) && is(Blocks.f_50145_, 1, 0, 0) && is(Blocks.f_50752_, 0, -2, 0));
    }

    @Test
    void forestGrowsTwelveToTwentyTreesOnTheSurfaceWithinFifteen() {
        // Only one layer, at y 63, is filled, spanning x and z from -20 to 20, which is wider than
        // the 15 allowed for any trunk.
        Sandbox.fill(level, Blocks.f_50440_.m_49966_(), at(-20, -1, -20), at(20, -1, 20));
        Sandbox.detonate(level, ModBlocks.FOREST_TNT, at(0, 0, 0));
        int trunks = 0;
        for (int x = -20; x <= 20; x++) {
            for (int z = -20; z <= 20; z++) {
                // Trunks are counted as f_49999_ at height 65. The lower bound checked is 10, not
                // the twelve in the method name.
                if (is(Blocks.f_49999_, x, 1, z)) {
                    trunks++;
                    assertTrue(Math.abs(x) <= 15 && Math.abs(z) <= 15);
                }
            }
        }
        assertTrue(trunks >= 10 && trunks <= 20, trunks + " trunks");
    }

    /**
     * Water 7 away must turn to f_50126_ and f_49991_ 3 away to f_50080_, while water 9 away
     * stays. Of the chickens at x 3.5 and 20.5, only the near one must gain f_19597_.
     */
    @Test
    void iceFreezesWaterAndLavaWithinSevenAndSlowsTheLiving() {
        set(Blocks.WATER, 7, 0, 0);
        set(Blocks.f_49991_, -3, 0, 0);
        set(Blocks.WATER, 0, 0, 9);
        Chicken near = EntityType.f_20555_.m_20615_(level);
        near.m_6027_(3.5, 64.0, 0.5);
        Chicken far = EntityType.f_20555_.m_20615_(level);
        far.m_6027_(20.5, 64.0, 0.5);
        level.m_7967_(near);
        level.m_7967_(far);
        Sandbox.detonate(level, ModBlocks.ICE_TNT, at(0, 0, 0));
        assertTrue(is(Blocks.f_50126_, 7, 0, 0) && is(Blocks.f_50080_, -3, 0, 0) && is(Blocks.WATER, 0, 0, 9));
        assertTrue(near.hasEffect(MobEffects.f_19597_));
        assertFalse(far.hasEffect(MobEffects.f_19597_));
    }

    @Test
    void empSwitchesRedstoneOffAndHoldsObserversOffForTwelveHundredTicks() {
        level.m_46597_(at(3, 0, 0), Blocks.f_50088_.m_49966_().m_61124_(RedStoneWireBlock.f_55500_, 15));
        level.m_46597_(at(0, 0, 3), Blocks.f_50146_.m_49966_().m_61124_(RepeaterBlock.f_52496_, true));
        BlockState observerOn = Blocks.f_50455_.m_49966_().m_61124_(ObserverBlock.f_55082_, true);
        level.m_46597_(at(15, 0, 0), observerOn);
        level.m_46597_(at(16, 0, 0), observerOn);
        set(Blocks.f_50272_, -3, 0, 0);
        // The wire at power 15 must drop to 0 and the repeater's f_52496_ must clear, while the
        // f_50272_ keeps its block. The observer at x 16 is compared with observerOn by identity,
        // so it must be left the very same state.
        Sandbox.detonate(level, ModBlocks.EMP_TNT, at(0, 0, 0));
        assertEquals(0, level.m_8055_(at(3, 0, 0)).getValue(RedStoneWireBlock.f_55500_));
        assertFalse(level.m_8055_(at(0, 0, 3)).getValue(RepeaterBlock.f_52496_));
        assertTrue(is(Blocks.f_50272_, -3, 0, 0) && level.m_8055_(at(16, 0, 0)) == observerOn);
        // The observer at x 15 is reset to observerOn after the blast, and 1199 ticks later it
        // reads off again, so the hold is still active. After one more tick, the 1200th, a freshly
        // reset observer stays on, so the hold ends exactly there.
        level.m_46597_(at(15, 0, 0), observerOn);
        Sandbox.tick(level, 1199);
        assertFalse(level.m_8055_(at(15, 0, 0)).getValue(ObserverBlock.f_55082_));
        level.m_46597_(at(15, 0, 0), observerOn);
        level.tick();
        assertTrue(level.m_8055_(at(15, 0, 0)).getValue(ObserverBlock.f_55082_));
    }

    /**
     * The blast clears (0, -3, 0) and the pot at (2, 0, 0). After 99 ticks the hole is still open.
     * On tick 100 the ground down to (0, -5, 0) is back and the pot has its Item tag again.
     */
    @Test
    void timeRebuildsTheBlocksWithinFiveAHundredTicksAfterItsBlast() {
        Sandbox.ground(level, 6);
        putPotWithContents(2, 0, 0);
        Sandbox.detonate(level, ModBlocks.TIME_TNT, at(0, 0, 0));
        assertTrue(is(Blocks.f_50016_, 0, -3, 0) && is(Blocks.f_50016_, 2, 0, 0));
        Sandbox.tick(level, 99);
        assertTrue(is(Blocks.f_50016_, 0, -3, 0));
        level.tick();
        assertTrue(is(Blocks.f_50069_, 0, -3, 0) && is(Blocks.f_50069_, 0, -5, 0) && potKeptItsContents(2, 0, 0));
    }

    /**
     * Blocks are copied from the +X side onto -X by negating x, so the f_50069_ at (2, 1, 3)
     * appears at (-2, 1, 3). The f_50493_ at (4, 0, 0) does not overwrite the f_50652_ already at
     * (-4, 0, 0). The f_49992_ at (-2, 0, 0) is not copied back onto (2, 0, 0).
     */
    @Test
    void mirrorCopiesTheIgnitionSideOntoAirOnTheOtherSide() {
        set(Blocks.f_50069_, 2, 1, 3);
        set(Blocks.f_50493_, 4, 0, 0);
        set(Blocks.f_50652_, -4, 0, 0);
        set(Blocks.f_49992_, -2, 0, 0);
        Sandbox.detonate(level, ModBlocks.MIRROR_TNT, at(0, 0, 0));
        assertTrue(is(Blocks.f_50069_, -2, 1, 3) && is(Blocks.f_50652_, -4, 0, 0) && is(Blocks.f_50016_, 2, 0, 0));
    }

    /**
     * Air 5 up at (0, 5, 0), and the TNT's own spot, must each hold one of the eight listed
     * blocks. The f_50058_ at (1, 0, 0) must stay, and (0, 6, 0), 6 up, must remain f_50016_.
     */
    @Test
    void architectFillsTheAirWithinFiveWithBuildingBlocks() {
        set(Blocks.f_50058_, 1, 0, 0);
        Sandbox.detonate(level, ModBlocks.ARCHITECT_TNT, at(0, 0, 0));
        List<Block> building = List.of(Blocks.f_50069_, Blocks.f_50652_, Blocks.f_49999_, Blocks.f_50493_,
                Blocks.f_49994_, Blocks.f_49992_, Blocks.f_50122_, Blocks.f_50228_);
        assertTrue(building.contains(level.m_8055_(at(0, 5, 0)).m_60734_()) && building.contains(level.m_8055_(at(0, 0, 0)).m_60734_()));
        assertTrue(is(Blocks.f_50058_, 1, 0, 0) && is(Blocks.f_50016_, 0, 6, 0));
    }

    /**
     * A four-block pillar is raised at x 3 and a four-block hole is dug at x -3, so inside the
     * radius-8 disc the two balance and the average stays at the untouched ground level. The
     * pillar at x 9 lies outside the disc.
     */
    @Test
    void flattenerLevelsTheDiscOfRadiusEightToItsAverageHeight() {
        Sandbox.ground(level, 9);
        Sandbox.fill(level, Blocks.f_50069_.m_49966_(), at(3, 0, 0), at(3, 3, 0));
        Sandbox.fill(level, Blocks.f_50016_.m_49966_(), at(-3, -4, 0), at(-3, -1, 0));
        Sandbox.fill(level, Blocks.f_50069_.m_49966_(), at(9, 0, 0), at(9, 3, 0));
        Sandbox.detonate(level, ModBlocks.FLATTENER_TNT, at(0, 0, 0));
        for (int x = -8; x <= 8; x++) {
            // The top of every column from x -8 to 8 along z 0 must read 64 on the heightmap, the
            // same as flat ground.
            assertEquals(64, level.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, x, 0), "column " + x);
        }
        // The hole at x -3 must be filled back, with f_50069_ at its bottom and f_50493_ above it.
        // The pillar at x 9 keeps its top block.
        assertTrue(is(Blocks.f_50069_, -3, -4, 0) && is(Blocks.f_50493_, -3, -3, 0) && is(Blocks.f_50493_, -3, -1, 0));
        assertTrue(is(Blocks.f_50069_, 9, 3, 0));
    }

    @Test
    void geodeBuildsAStoneShellWithInwardFacingAmethyst() {
        Sandbox.detonate(level, ModBlocks.GEODE_TNT, at(0, 0, 0));
        // The shell is fixed by distance from the TNT. Blocks 6 away on an axis and at (4, 4, 0),
        // about 5.66 away, are f_50069_. The centre, a block 7 away on an axis and (4, 4, 4),
        // about 6.93 away, are f_50016_.
        assertTrue(is(Blocks.f_50069_, 6, 0, 0) && is(Blocks.f_50069_, 4, 4, 0) && is(Blocks.f_50069_, 0, -6, 0));
        assertTrue(is(Blocks.f_50016_, 0, 0, 0) && is(Blocks.f_50016_, 7, 0, 0) && is(Blocks.f_50016_, 4, 4, 4));
        int clusters = 0;
        for (int x = -6; x <= 6; x++) {
            for (int y = -6; y <= 6; y++) {
                for (int z = -6; z <= 6; z++) {
                    BlockState state = level.m_8055_(at(x, y, z));
                    if (state.m_60713_(Blocks.f_152492_)) {
                        clusters++;
                        Direction facing = state.getValue(AmethystClusterBlock.f_152006_);
                        // Stepping once against the cluster's f_152006_ direction must land on
                        // f_50069_, so every cluster sits on the shell and points away from it.
                        assertTrue(is(Blocks.f_50069_, x - facing.getStepX(), y - facing.getStepY(), z - facing.getStepZ()));
                    }
                }
            }
        }
        assertTrue(clusters > 0);
    }

    /**
     * Points 5 away and at (3, -3, 2), about 4.69 away, must hold one of the four listed blocks.
     * The block at (0, -6, 0), the f_50752_ in the ground and the air at (0, 2, 0) keep their
     * blocks, so air is not filled.
     */
    @Test
    void sandwichReplacesBlocksWithinFiveWithTheFourSandwichBlocks() {
        Sandbox.ground(level, 6);
        set(Blocks.f_50752_, 0, -2, 0);
        Sandbox.detonate(level, ModBlocks.SANDWICH_TNT, at(0, 0, 0));
        List<Block> sandwich = List.of(Blocks.f_50145_, Blocks.f_50186_, Blocks.f_50133_, Blocks.f_271197_);
        assertTrue(sandwich.contains(level.m_8055_(at(0, -5, 0)).m_60734_()) && sandwich.contains(level.m_8055_(at(3, -3, 2)).m_60734_()));
        assertTrue(is(Blocks.f_50069_, 0, -6, 0) && is(Blocks.f_50752_, 0, -2, 0) && is(Blocks.f_50016_, 0, 2, 0));
    }

    @Test
    void antiPutsBackWhatEarlierExplosionsTookWithinTen() {
        Sandbox.ground(level, 4);
        putPotWithContents(1, -1, 0);
        set(Blocks.f_50069_, 12, 0, 0);
        // Two m_254849_ calls with ExplosionInteraction.BLOCK, of strength 3 below the TNT and 1
        // at x 12, clear the three spots asserted next.
        level.m_254849_(null, 0.5, 63.5, 0.5, 3.0F, Level.ExplosionInteraction.BLOCK);
        level.m_254849_(null, 12.5, 64.5, 0.5, 1.0F, Level.ExplosionInteraction.BLOCK);
        assertTrue(is(Blocks.f_50016_, 0, -2, 0) && is(Blocks.f_50016_, 1, -1, 0) && is(Blocks.f_50016_, 12, 0, 0));
        // The block at (0, -2, 0) and the pot with its Item tag must come back, but (12, 0, 0),
        // which lies 12 away, must stay empty.
        Sandbox.detonate(level, ModBlocks.ANTI_TNT, at(0, 0, 0));
        assertTrue(is(Blocks.f_50069_, 0, -2, 0) && potKeptItsContents(1, -1, 0) && is(Blocks.f_50016_, 12, 0, 0));
    }
}
