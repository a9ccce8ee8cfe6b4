// Stand-in of Minecraft: a plain replacement, not the game. Its contents are one compound tag.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class BlockEntity {
    private final BlockPos pos;
    public CompoundTag data = new CompoundTag();

    /**
     * The state argument is not kept here, unlike Minecraft's block entity, which stores its block
     * state.
     */
    public BlockEntity(BlockPos pos, BlockState state) {
        this.pos = pos;
    }

    @Nullable
    public static BlockEntity m_155241_(BlockPos pos, BlockState state, CompoundTag tag) {
        BlockEntity blockEntity = new BlockEntity(pos, state);
        blockEntity.data = tag.m_6426_();
        return blockEntity;
    }

    public CompoundTag m_187480_() {
        CompoundTag tag = data.m_6426_();
        tag.m_128405_("x", pos.m_123341_());
        tag.m_128405_("y", pos.m_123342_());
        tag.m_128405_("z", pos.m_123343_());
        return tag;
    }

    public void m_6596_() {
    }

    public BlockPos getBlockPos() {
        return pos;
    }
}
