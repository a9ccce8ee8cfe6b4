// Stand-in of Minecraft: a plain replacement, not the game. Every feature here is a tree: a plain trunk.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.chunk.ChunkGenerator;

public class ConfiguredFeature<FC, F> {
    private static final int TRUNK_HEIGHT = 4;

    public boolean m_224953_(WorldGenLevel level, ChunkGenerator generator, RandomSource random, BlockPos pos) {
        for (int y = 0; y < TRUNK_HEIGHT; y++) {
            level.m_7731_(pos.m_7918_(0, y, 0), Blocks.f_49999_.m_49966_(), 3);
        }
        return true;
    }
}
