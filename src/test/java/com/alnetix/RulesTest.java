/*
 * Checks that explosion records, player placements and scheduled work are kept apart per
 * dimension. It also checks that a task scheduled from inside another runs once, and that anti TNT
 * restores at most 200 blocks.
 */
package com.alnetix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alnetix.init.ModBlocks;
import com.alnetix.util.AlneTixScheduler;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.Test;

class RulesTest {
    private static final BlockPos TNT = new BlockPos(0, 64, 0);

    @Test
    void explosionMemoryPlayerPlacedBlocksAndScheduledWorkStayInTheirOwnDimension() {
        // Both levels share one server but get distinct dimension keys from Sandbox.
        MinecraftServer server = new MinecraftServer();
        ServerLevel first = Sandbox.world(server);
        ServerLevel second = Sandbox.world(server);
        Sandbox.ground(first, 3);
        Sandbox.ground(second, 3);
        first.m_254849_(null, 0.5, 63.5, 0.5, 2.0F, Level.ExplosionInteraction.BLOCK);
        second.m_46597_(new BlockPos(0, 63, 0), Blocks.f_50016_.m_49966_());
        Sandbox.player(first, new BlockPos(0, 64, -3), new ItemStack(new BlockItem(Blocks.f_50069_, new Item.Properties())))
                .useItemOn(InteractionHand.MAIN_HAND, new BlockPos(2, 63, 0), Direction.UP);
        second.m_46597_(new BlockPos(2, 64, 0), Blocks.f_50069_.m_49966_());

        // Only first had a blast, and the block at (0,63,0) in second was overwritten by a direct
        // set, so anti TNT in second must restore nothing there.
        Sandbox.detonate(second, ModBlocks.ANTI_TNT, TNT);
        assertTrue(second.m_8055_(new BlockPos(0, 63, 0)).m_60795_());
        // The player placed stone at (2,64,0) in first only; the same spot in second was set
        // directly, and the miner TNT clears it.
        Sandbox.detonate(second, ModBlocks.MINER_TNT, TNT);
        assertTrue(second.m_8055_(new BlockPos(2, 64, 0)).m_60795_());

        Sandbox.fill(first, Blocks.f_50069_.m_49966_(), new BlockPos(5, 64, 0), new BlockPos(30, 64, 0));
        Sandbox.detonate(first, ModBlocks.TUNNEL_TNT, new BlockPos(0, 64, 0));
        // Ticking second must not advance the tunnel's work scheduled in first, so the far end at
        // x=30 stays stone until first itself is ticked.
        Sandbox.tick(second, 20);
        assertTrue(first.m_8055_(new BlockPos(30, 64, 0)).m_60713_(Blocks.f_50069_));
        Sandbox.tick(first, 20);
        assertTrue(first.m_8055_(new BlockPos(30, 64, 0)).m_60795_());

        int[] ran = {0};
        // A task that schedules another while running must not disturb the pass; after two ticks
        // the inner task has run exactly once.
        AlneTixScheduler.schedule(first, 0, () -> AlneTixScheduler.schedule(first, 0, () -> ran[0]++));
        Sandbox.tick(first, 2);
        assertEquals(1, ran[0]);
    }

    @Test
    void antiPutsBackAtMostTheTwoHundredNewestBlocks() {
        ServerLevel level = Sandbox.world();
        Sandbox.ground(level, 6);
        level.m_254849_(null, 0.5, 63.5, 0.5, 5.0F, Level.ExplosionInteraction.BLOCK);
        int afterBlast = stone(level);
        // Ground of radius 6 holds 13*13*6 = 1014 stone, and the blast must remove more than 200
        // of them so that the cap is what limits the restore.
        assertTrue(13 * 13 * 6 - afterBlast > 200);
        Sandbox.detonate(level, ModBlocks.ANTI_TNT, TNT);
        assertEquals(afterBlast + 200, stone(level));
    }

    private static int stone(ServerLevel level) {
        int stone = 0;
        for (int x = -6; x <= 6; x++) {
            for (int y = 58; y <= 63; y++) {
                for (int z = -6; z <= 6; z++) {
                    stone += level.m_8055_(new BlockPos(x, y, z)).m_60713_(Blocks.f_50069_) ? 1 : 0;
                }
            }
        }
        return stone;
    }
}
