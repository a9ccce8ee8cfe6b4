/*
 * Keeps static, in-memory records shared by every level: a bounded set of positions passed to
 * markPlayerPlaced, a bounded queue of block snapshots from explosions, and a map of EMP-disabled
 * positions with expiry ticks. Each entry is keyed by dimension plus position, so entries from
 * different levels never collide. Queries return only entries for the calling level's dimension.
 * tick removes that level's expired EMP entries, so it has to run for each level to stop stale
 * entries from piling up.
 */
package com.alnetix.util;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.GlobalPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public final class AlneTixState {
    /**
     * Once this many positions are tracked, the oldest are evicted, so very old placements stop
     * counting as player-placed.
     */
    private static final int PLAYER_PLACED_LIMIT = 20000;
    private static final int EXPLOSION_CACHE_LIMIT = 500;
    /**
     * The deque keeps insertion order for eviction, while the set gives fast lookups; both hold
     * the same keys.
     */
    private static final ArrayDeque<GlobalPos> PLAYER_PLACED_ORDER = new ArrayDeque<>();
    private static final Set<GlobalPos> PLAYER_PLACED_SET = new HashSet<>();
    private static final ArrayDeque<SavedExplosionBlock> EXPLOSION_CACHE = new ArrayDeque<>();
    /**
     * Each value is the m_46467_ tick at which the disable ends.
     */
    private static final Map<GlobalPos, Long> EMP_DISABLED_BLOCKS = new HashMap<>();

    private AlneTixState() {
    }

    public static void markPlayerPlaced(ServerLevel level, BlockPos pos) {
        GlobalPos key = GlobalPos.m_122643_(level.m_46472_(), pos.m_7949_());
        // add returns false for a duplicate, so marking a position again keeps its original age
        // instead of refreshing it.
        if (PLAYER_PLACED_SET.add(key)) {
            PLAYER_PLACED_ORDER.addLast(key);
            // Evict the oldest entries once the limit is exceeded
            while (PLAYER_PLACED_ORDER.size() > PLAYER_PLACED_LIMIT) {
                GlobalPos removed = PLAYER_PLACED_ORDER.removeFirst();
                PLAYER_PLACED_SET.remove(removed);
            }
        }
    }

    public static boolean isPlayerPlaced(ServerLevel level, BlockPos pos) {
        return PLAYER_PLACED_SET.contains(GlobalPos.m_122643_(level.m_46472_(), pos));
    }

    public static SavedExplosionBlock captureBlock(ServerLevel level, BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        CompoundTag blockEntityTag = null;
        BlockEntity blockEntity = level.m_7702_(pos);
        if (blockEntity != null) {
            // The tag stays null for positions without a block entity.
            blockEntityTag = blockEntity.m_187480_();
        }
        return new SavedExplosionBlock(level.m_46472_(), pos.m_7949_(), state, blockEntityTag);
    }

    public static void rememberExplosionBlock(ServerLevel level, BlockPos pos, BlockState state) {
        EXPLOSION_CACHE.addLast(captureBlock(level, pos));
        // Keeps at most 500 snapshots, dropping the oldest first.
        while (EXPLOSION_CACHE.size() > EXPLOSION_CACHE_LIMIT) {
            EXPLOSION_CACHE.removeFirst();
        }
    }

    public static List<SavedExplosionBlock> getRecentExplosionBlocks(ServerLevel level, BlockPos center, double radius, int limit) {
        // The radius is squared to compare with m_123331_, so a radius of 4 admits values up to
        // 16.
        double maxDistance = radius * radius;
        List<SavedExplosionBlock> result = new ArrayList<>();
        // The walk goes from newest to oldest, so the limit keeps the most recent matches; a limit
        // of 0 or less returns an empty list.
        Iterator<SavedExplosionBlock> iterator = EXPLOSION_CACHE.descendingIterator();
        while (iterator.hasNext() && result.size() < limit) {
            SavedExplosionBlock saved = iterator.next();
            if (!saved.dimension.equals(level.m_46472_())) {
                continue;
            }
            if (saved.pos.m_123331_(center) <= maxDistance) {
                result.add(saved);
            }
        }
        return result;
    }

    public static void disableEmpBlock(ServerLevel level, BlockPos pos, int durationTicks) {
        // Disabling again replaces the expiry, which can shorten an existing disable.
        EMP_DISABLED_BLOCKS.put(GlobalPos.m_122643_(level.m_46472_(), pos.m_7949_()), level.m_46467_() + durationTicks);
    }

    public static boolean isEmpDisabled(ServerLevel level, BlockPos pos) {
        Long expiry = EMP_DISABLED_BLOCKS.get(GlobalPos.m_122643_(level.m_46472_(), pos));
        // An expiry equal to the current tick already counts as expired, even before tick removes
        // it.
        return expiry != null && expiry > level.m_46467_();
    }

    public static List<BlockPos> getEmpDisabledPositions(ServerLevel level) {
        List<BlockPos> result = new ArrayList<>();
        long now = level.m_46467_();
        EMP_DISABLED_BLOCKS.forEach((key, expiry) -> {
            if (key.m_122640_().equals(level.m_46472_()) && expiry > now) {
                result.add(key.m_122646_());
            }
        });
        return result;
    }

    public static void tick(ServerLevel level) {
        // Only entries for this level's dimension are purged.
        EMP_DISABLED_BLOCKS.entrySet().removeIf(entry -> entry.getKey().m_122640_().equals(level.m_46472_()) && entry.getValue() <= level.m_46467_());
    }

    public record SavedExplosionBlock(ResourceKey<Level> dimension, BlockPos pos, BlockState state, CompoundTag blockEntityTag) {
    }
}
