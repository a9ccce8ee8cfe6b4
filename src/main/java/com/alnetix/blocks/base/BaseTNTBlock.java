/*
 * Shared behaviour for the custom explosive blocks: each instance pairs an entity type supplier
 * with a default fuse, and every ignition path ends in the protected five-argument prime. That
 * prime checks the block is still this block, then spawns and sets up the entity at the block. It
 * then removes the block and plays the sound and game event. The public prime and
 * primeFromDetonator overloads pick the fuse. resolveIgnitionDirection turns the igniter's look
 * vector into the direction given to the entity. The overridden hooks act only on a ServerLevel
 * and pass an igniter when one can be found.
 */
package com.alnetix.blocks.base;

import com.alnetix.entities.base.BaseTNTEntity;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.FireChargeItem;
import net.minecraft.world.item.FlintAndSteelItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.extensions.IForgeBlock;

import org.jetbrains.annotations.Nullable;

public class BaseTNTBlock extends Block implements IForgeBlock {
    /**
     * Resolved only inside prime, never in the constructor.
     */
    private final Supplier<? extends EntityType<? extends BaseTNTEntity>> entityTypeSupplier;
    /**
     * Fuse in ticks for the three-argument prime; it also sets the bound of the shortened fuse in
     * m_7592_.
     */
    private final int defaultFuse;

    public BaseTNTBlock(Supplier<? extends EntityType<? extends BaseTNTEntity>> entityTypeSupplier, int defaultFuse) {
        // Every subclass shares these properties; only the supplier and fuse differ.
        super(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283816_).m_60978_(0.0f).m_60918_(SoundType.f_56740_));
        this.entityTypeSupplier = entityTypeSupplier;
        this.defaultFuse = defaultFuse;
    }

    public int getDefaultFuse() {
        return this.defaultFuse;
    }

    /**
     * Uses the default fuse and a direction taken from the igniter; the result is false whenever
     * the protected prime refuses.
     */
    public boolean prime(ServerLevel level, BlockPos pos, @Nullable LivingEntity igniter) {
        return this.prime(level, pos, igniter, this.defaultFuse, this.resolveIgnitionDirection(igniter));
    }

    /**
     * Clamps the fuse to at least one tick, so 0 or a negative value becomes 1.
     */
    public boolean primeFromDetonator(ServerLevel level, BlockPos pos, @Nullable LivingEntity igniter, int fuseTicks) {
        return this.prime(level, pos, igniter, Math.max(1, fuseTicks), this.resolveIgnitionDirection(igniter));
    }

    /**
     * The entity is created and set up before the block is replaced and the entity added, so a
     * null entity leaves the world unchanged.
     */
    protected boolean prime(ServerLevel level, BlockPos pos, @Nullable LivingEntity igniter, int fuseTicks, Vec3 direction) {
        BlockState state = level.m_8055_(pos);
        // Refuses positions that no longer hold this block, which stops a second prime of the same
        // block; hooks that run after removal must restore it first.
        if (state.m_60734_() != this) {
            return false;
        }
        BaseTNTEntity primedTnt = this.entityTypeSupplier.get().m_20615_(level);
        if (primedTnt == null) {
            return false;
        }
        // Centres the entity on x and z (+0.5) at the block's lower y, with an angle of m_188501_
        // times 360 and 0.
        primedTnt.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, level.f_46441_.m_188501_() * 360.0f, 0.0f);
        primedTnt.m_32085_(fuseTicks);
        primedTnt.setIgniter(igniter);
        primedTnt.setIgnitionDirection(direction);
        // Written with flag 3, while the hooks below restore the block with flag 2.
        level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
        level.m_7967_(primedTnt);
        level.m_5594_(null, pos, SoundEvents.f_12512_, SoundSource.BLOCKS, 1.0f, 1.0f);
        // igniter is null here for signal-triggered priming.
        level.m_142346_(igniter, GameEvent.f_157776_, pos);
        return true;
    }

    /**
     * Falls back to (0, 0, 1) when there is no igniter or when m_82556_ of the look vector is at
     * most 1.0E-4.
     */
    protected Vec3 resolveIgnitionDirection(@Nullable LivingEntity igniter) {
        if (igniter != null) {
            Vec3 look = igniter.m_20154_();
            if (look.m_82556_() > 1.0E-4) {
                return look.m_82541_();
            }
        }
        return new Vec3(0.0, 0.0, 1.0);
    }

    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {
        super.m_6807_(state, level, pos, oldState, isMoving);
        // Server side only, and only when m_276867_ is true for pos; no igniter is recorded.
        if (!level.f_46443_ && level.m_276867_(pos) && level instanceof ServerLevel serverLevel) {
            this.prime(serverLevel, pos, null);
        }
    }

    public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
        // Priming runs before super, so the block is already gone when the parent handles the
        // update.
        if (!level.f_46443_ && level.m_276867_(pos) && level instanceof ServerLevel serverLevel) {
            this.prime(serverLevel, pos, null);
        }
        super.m_6861_(state, level, pos, block, fromPos, isMoving);
    }

    public void m_7592_(Level level, BlockPos pos, Explosion explosion) {
        if (!(level instanceof ServerLevel serverLevel)) {
            return;
        }
        // The igniter comes from the explosion and may be null.
        LivingEntity igniter = explosion.m_252906_();
        // Bound is max(20, defaultFuse / 2): 40 for an 80-tick fuse, 60 for 120, and 20 for any
        // fuse under 40, then 10 is added.
        int shortenedFuse = 10 + serverLevel.f_46441_.m_188503_(Math.max(20, this.defaultFuse / 2));
        // Forge sets the block to air before this call, so it is put back for prime to find.
        serverLevel.m_7731_(pos, this.m_49966_(), 2);
        this.prime(serverLevel, pos, igniter, shortenedFuse, this.resolveIgnitionDirection(igniter));
    }

    public void onCaughtFire(BlockState state, Level level, BlockPos pos, @Nullable Direction face, @Nullable LivingEntity igniter) {
        if (!level.f_46443_ && level instanceof ServerLevel serverLevel) {
            // Fire has already replaced the block before this call, so it is put back for prime to find.
            serverLevel.m_7731_(pos, state, 2);
            // Keeps the fire's igniter and uses the default fuse.
            this.prime(serverLevel, pos, igniter);
        }
    }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
        ItemStack stack = player.m_21120_(hand);
        // Any other item falls through to the parent behaviour.
        if (!(stack.m_41720_() instanceof FlintAndSteelItem) && !(stack.m_41720_() instanceof FireChargeItem)) {
            return super.m_6227_(state, level, pos, player, hand, hitResult);
        }
        // The client skips priming but still returns the result below.
        if (!level.f_46443_ && level instanceof ServerLevel serverLevel) {
            if (this.prime(serverLevel, pos, player)) {
                // Only after a successful prime: flint and steel loses one durability with a
                // callback for the hand, and a fire charge is used up unless the ability flag
                // f_35937_ is set.
                if (stack.m_41720_() instanceof FlintAndSteelItem) {
                    stack.m_41622_(1, player, living -> living.m_21190_(hand));
                } else if (!player.m_150110_().f_35937_) {
                    stack.m_41774_(1);
                }
            }
        }
        // The result depends on f_46443_, so each side reports its own outcome.
        return InteractionResult.m_19078_(level.f_46443_);
    }

    public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {
        // Only entities with m_6060_ true prime the block, and non-living ones leave no igniter.
        if (!level.f_46443_ && entity.m_6060_() && level instanceof ServerLevel serverLevel) {
            LivingEntity igniter = entity instanceof LivingEntity living ? living : null;
            this.prime(serverLevel, pos, igniter);
        }
        super.m_7892_(state, level, pos, entity);
    }

    public void m_5581_(Level level, BlockState state, BlockHitResult hit, Projectile projectile) {
        if (!level.f_46443_ && projectile.m_6060_() && level instanceof ServerLevel serverLevel) {
            // The owner becomes the igniter only if it is a LivingEntity, and the position comes
            // from the hit result.
            LivingEntity igniter = projectile.m_19749_() instanceof LivingEntity owner ? owner : null;
            this.prime(serverLevel, hit.m_82425_(), igniter);
        }
        super.m_5581_(level, state, hit, projectile);
    }

    public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource randomSource) {
        // When m_188503_(5) returns 0, one particle appears just above the top centre (y + 1.02).
        if (randomSource.m_188503_(5) == 0) {
            level.m_7106_(ParticleTypes.f_123762_, pos.m_123341_() + 0.5, pos.m_123342_() + 1.02, pos.m_123343_() + 0.5, 0.0, 0.0, 0.0);
        }
    }

    /**
     * Always false, whatever the state.
     */
    public boolean m_7899_(BlockState state) {
        return false;
    }

    public int getFireSpreadSpeed(BlockState state, BlockGetter level, BlockPos pos, Direction face) {
        // Fixed at 15 for every position and face.
        return 15;
    }

    public int getFlammability(BlockState state, BlockGetter level, BlockPos pos, Direction face) {
        // Fixed at 100 for every position and face.
        return 100;
    }
}
