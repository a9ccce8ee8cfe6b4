// Stand-in of Minecraft: a plain replacement, not the game.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.Direction;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

/**
 * Holds the owner directly, where the game stores its UUID and looks the entity up.
 */
public abstract class Projectile extends Entity {
    @Nullable
    private Entity owner;

    protected Projectile(EntityType<?> type, Level level, @Nullable Entity owner) {
        super(type, level);
        this.owner = owner;
    }

    @Nullable
    public Entity m_19749_() {
        return owner;
    }

    /** Host side: the projectile strikes this block's face. */
    public void hitBlock(BlockPos pos, Direction face) {
        BlockState state = m_9236_().m_8055_(pos);
        state.m_60734_().m_5581_(m_9236_(), state, new BlockHitResult(pos, face), this);
    }
}
