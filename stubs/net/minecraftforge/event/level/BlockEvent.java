// Stand-in of Forge: a plain replacement, not the loader.
package net.minecraftforge.event.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.eventbus.api.Event;

import org.jetbrains.annotations.Nullable;

public class BlockEvent extends Event {
    private final Level level;
    private final BlockPos pos;

    public BlockEvent(Level level, BlockPos pos) {
        this.level = level;
        this.pos = pos;
    }

    public Level getLevel() {
        return level;
    }

    public BlockPos getPos() {
        return pos;
    }

    public static class EntityPlaceEvent extends BlockEvent {
        @Nullable
        private final Entity entity;

        /**
         * The placed state is dropped; Forge's event reports it and the block placed against.
         */
        public EntityPlaceEvent(Level level, BlockPos pos, BlockState placed, @Nullable Entity entity) {
            super(level, pos);
            this.entity = entity;
        }

        @Nullable
        public Entity getEntity() {
            return entity;
        }
    }
}
