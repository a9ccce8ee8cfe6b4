// Stand-in of Minecraft: a plain replacement, not the game.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.extensions.IForgeBlock;

public class Block extends BlockBehaviour implements IForgeBlock {
    public final Properties properties;
    private final Map<Map<Property<?>, Comparable<?>>, BlockState> states = new HashMap<>();
    private final BlockState defaultState;

    public Block(Properties properties) {
        this.properties = properties;
        // Default values come from Properties here, not from the block's own state definition as
        // in the game.
        this.defaultState = stateWith(properties.stateValues);
    }

    /** Host side: the one shared state of this block with these property values. */
    public BlockState stateWith(Map<Property<?>, Comparable<?>> values) {
        // Made on first request for any value map, unchecked; the game builds every combination up
        // front.
        return states.computeIfAbsent(Map.copyOf(values), copy -> new BlockState(this, copy));
    }

    public BlockState m_49966_() {
        return defaultState;
    }

    public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {
    }

    public void m_6861_(BlockState state, Level level, BlockPos pos, Block block, BlockPos fromPos, boolean isMoving) {
    }

    public void m_7592_(Level level, BlockPos pos, Explosion explosion) {
    }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    public void m_5581_(Level level, BlockState state, BlockHitResult hit, Projectile projectile) {
    }

    public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {
    }

    public boolean m_7899_(BlockState state) {
        return false;
    }

    public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {
    }

    @Override
    public String toString() {
        return "Block{" + Registry.of(Registries.f_256747_).getKey(this) + "}";
    }
}
