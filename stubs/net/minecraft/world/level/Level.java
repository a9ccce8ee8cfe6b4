// Stand-in of Minecraft: a plain replacement, not the game. Blocks live in a map, air elsewhere.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RedStoneWireBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;

import org.jetbrains.annotations.Nullable;

public abstract class Level implements WorldGenLevel {
    public static final int MIN_Y = -64;
    public static final int MAX_Y = 319;
    private static final RegistryAccess REGISTRY_ACCESS = new RegistryAccess();
    public final RandomSource f_46441_;
    public final boolean f_46443_;
    private final ResourceKey<Level> dimension;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    protected long gameTime;

    protected Level(ResourceKey<Level> dimension, boolean clientSide, long seed) {
        this.dimension = dimension;
        this.f_46443_ = clientSide;
        this.f_46441_ = RandomSource.create(seed);
    }

    public boolean m_5776_() {
        return f_46443_;
    }

    public long m_46467_() {
        return gameTime;
    }

    public ResourceKey<Level> m_46472_() {
        return dimension;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    public boolean m_46597_(BlockPos pos, BlockState state) {
        return m_7731_(pos, state, 3);
    }

    /** Calls the new block's onPlace, and with flag 1 every neighbour's neighborChanged. */
    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = m_8055_(pos);
        if (old == state) {
            return false;
        }
        if (state.m_60795_()) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        if (!state.m_155947_()) {
            blockEntities.remove(pos);
        } else if (!old.m_60713_(state.m_60734_())) {
            // A plain BlockEntity is made, not the block's own type as in the game.
            blockEntities.put(pos, new BlockEntity(pos, state));
        }
        state.m_60734_().m_6807_(state, this, pos, old, false);
        // Only bit 1 is read; the game also uses bit 2 to send the change to clients.
        if ((flags & 1) != 0) {
            for (Direction direction : Direction.values()) {
                BlockPos neighbour = pos.m_121945_(direction);
                BlockState neighbourState = m_8055_(neighbour);
                neighbourState.m_60734_().m_6861_(neighbourState, this, neighbour, state.m_60734_(), pos, false);
            }
        }
        return true;
    }

    public boolean m_46961_(BlockPos pos, boolean drop) {
        // drop is ignored, so nothing drops and no break sound or particles play, unlike the game.
        return m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    @Nullable
    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    public void m_151523_(BlockEntity blockEntity) {
        blockEntities.put(blockEntity.getBlockPos(), blockEntity);
    }

    public boolean m_7967_(Entity entity) {
        // The same entity can be added twice and this always succeeds; the game rejects a
        // duplicate UUID.
        return entities.add(entity);
    }

    public List<Entity> m_45933_(@Nullable Entity except, AABB box) {
        return entities.stream().filter(entity -> entity != except && box.intersects(entity.m_20191_())).toList();
    }

    /** Host side: the live entity list. */
    public List<Entity> getAllEntities() {
        return entities;
    }

    /**
     * Does nothing; particles are not recorded.
     */
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
    }

    public void m_5594_(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    public void m_6263_(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    public void m_142346_(@Nullable Entity entity, GameEvent event, BlockPos pos) {
    }

    public Explosion m_254849_(@Nullable Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
        return m_255391_(source, x, y, z, radius, false, interaction);
    }

    /**
     * fire is ignored and no cancellable ExplosionEvent.Start is posted, unlike Forge.
     */
    public Explosion m_255391_(@Nullable Entity source, double x, double y, double z, float radius, boolean fire, ExplosionInteraction interaction) {
        Explosion explosion = new Explosion(this, source, x, y, z, radius, interaction);
        explosion.explode();
        return explosion;
    }

    /** A neighbouring redstone wire with power above 0 is the only signal here. */
    public boolean m_276867_(BlockPos pos) {
        for (Direction direction : Direction.values()) {
            BlockState neighbour = m_8055_(pos.m_121945_(direction));
            if (neighbour.m_60713_(Blocks.f_50088_) && neighbour.getValue(RedStoneWireBlock.f_55500_) > 0) {
                return true;
            }
        }
        return false;
    }

    public int m_6924_(Heightmap.Types type, int x, int z) {
        // type is ignored; any non-air block counts, as for WORLD_SURFACE, whatever type is asked.
        for (int y = MAX_Y; y >= MIN_Y; y--) {
            if (!m_8055_(new BlockPos(x, y, z)).m_60795_()) {
                return y + 1;
            }
        }
        return MIN_Y;
    }

    public BlockPos m_5452_(Heightmap.Types type, BlockPos pos) {
        return new BlockPos(pos.m_123341_(), m_6924_(type, pos.m_123341_(), pos.m_123343_()), pos.m_123343_());
    }

    public RegistryAccess m_9598_() {
        return REGISTRY_ACCESS;
    }

    @Nullable
    public abstract MinecraftServer m_7654_();

    public enum ExplosionInteraction { NONE, BLOCK, MOB, TNT }
}
