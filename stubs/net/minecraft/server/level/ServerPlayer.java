// Stand-in of Minecraft: a plain replacement, not the game. Its host-side acts are a player's clicks.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class ServerPlayer extends Player {
    public ServerPlayer(ServerLevel level) {
        super(level);
    }

    /** Right-click on a block's face: the block's use first, then the held item's useOn if the block passed. */
    public InteractionResult useItemOn(InteractionHand hand, BlockPos pos, Direction face) {
        BlockHitResult hit = new BlockHitResult(pos, face);
        BlockState state = m_9236_().m_8055_(pos);
        InteractionResult result = state.m_60734_().m_6227_(state, m_9236_(), pos, this, hand, hit);
        return result != InteractionResult.PASS ? result : m_21120_(hand).m_41720_().m_6225_(new UseOnContext(this, hand, hit));
    }

    /** Right-click in the air with the held item. */
    public InteractionResultHolder<ItemStack> useItem(InteractionHand hand) {
        return m_21120_(hand).m_41720_().m_7203_(m_9236_(), this, hand);
    }
}
