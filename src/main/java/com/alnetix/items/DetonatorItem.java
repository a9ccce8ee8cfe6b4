/*
 * Records TNT blocks, across dimensions, in the stack's own tag and primes them all at once.
 * Clicking a BaseTNTBlock stores its dimension, packed position and the stack's current delay.
 * Using the item in the air walks that list, primes each block still present and empties the list.
 * The delay sits in the same tag, defaults to 5 and is changed from outside through
 * adjustConfiguredDelay.
 */
package com.alnetix.items;

import com.alnetix.blocks.base.BaseTNTBlock;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class DetonatorItem extends Item {
    private static final String DELAY_TAG = "ConfiguredDelaySeconds";
    /**
     * Tag key for the list of link entries, each a compound holding dimension, pos and delay.
     */
    private static final String LINKS_TAG = "LinkedTnts";

    public DetonatorItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();
        BlockState state = level.m_8055_(pos);
        // Both sides pass on any other block, so the click goes on to use().
        if (!(state.m_60734_() instanceof BaseTNTBlock)) {
            return InteractionResult.PASS;
        }
        // Where this flag is set, the click is reported as handled without touching the tag, so
        // links are only stored on the other side.
        if (level.f_46443_) {
            return InteractionResult.SUCCESS;
        }

        ItemStack stack = context.m_43722_();
        addLinkedTnt(stack, level.m_46472_(), pos, getConfiguredDelaySeconds(stack));
        Player player = context.m_43723_();
        // The context may carry no player; the link is still stored and only the message is
        // skipped.
        if (player != null) {
            player.m_5661_(
                    Component.m_237110_("item.tnt_arsenal.detonator.linked",
                            pos.m_123344_(), getConfiguredDelaySeconds(stack)),
                    true);
        }
        return InteractionResult.CONSUME;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand usedHand) {
        ItemStack stack = player.m_21120_(usedHand);
        // The ServerLevel cast below is only reached when this flag is clear, so priming and
        // clearing the links happen on that side alone.
        if (level.f_46443_) {
            return InteractionResultHolder.m_19092_(stack, true);
        }

        int triggered = triggerLinkedTnts((ServerLevel) level, player, stack);
        // Any primed block counts as success. A list that was empty or whose blocks all failed
        // gets the red message, and in both cases the list has already been cleared.
        if (triggered > 0) {
            player.m_5661_(Component.m_237110_("item.tnt_arsenal.detonator.triggered", triggered), true);
            return InteractionResultHolder.m_19096_(stack);
        }

        player.m_5661_(Component.m_237115_("item.tnt_arsenal.detonator.empty").m_130940_(ChatFormatting.RED), true);
        return InteractionResultHolder.m_19098_(stack);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltipComponents, TooltipFlag isAdvanced) {
        tooltipComponents.add(Component.m_237110_("item.tnt_arsenal.detonator.delay", getConfiguredDelaySeconds(stack)));
        tooltipComponents.add(Component.m_237110_("item.tnt_arsenal.detonator.count", getLinkedTnts(stack).size()));
        tooltipComponents.add(Component.m_237115_("item.tnt_arsenal.detonator.tooltip"));
    }

    /**
     * A value below 1 is replaced by 5 and written back, so this getter can change the stack's
     * tag, for example when the tooltip reads it.
     */
    public static int getConfiguredDelaySeconds(ItemStack stack) {
        CompoundTag tag = stack.m_41784_();
        int delay = tag.m_128451_(DELAY_TAG);
        if (delay < 1) {
            delay = 5;
            tag.m_128405_(DELAY_TAG, delay);
        }
        return delay;
    }

    public static void adjustConfiguredDelay(ItemStack stack, int delta) {
        // Only the sign of delta is used, and zero counts as upward. The delay moves by exactly
        // one and is clamped to 1..60, so 60 plus any positive delta stays 60 and 1 minus any
        // delta stays 1.
        int step = delta >= 0 ? 1 : -1;
        int newDelay = Math.max(1, Math.min(60, getConfiguredDelaySeconds(stack) + step));
        stack.m_41784_().m_128405_(DELAY_TAG, newDelay);
    }

    public static void addLinkedTnt(ItemStack stack, ResourceKey<Level> dimension, BlockPos pos, int delaySeconds) {
        // The list is rebuilt without any entry that has the same dimension string and packed
        // position. Relinking a block therefore replaces its delay and moves it to the end instead
        // of adding a duplicate; a delay below 1 is stored as 1.
        ListTag entries = getLinkedTnts(stack);
        ListTag updated = new ListTag();
        for (Tag tag : entries) {
            CompoundTag entry = (CompoundTag) tag;
            if (!entry.m_128461_("dimension").equals(dimension.m_135782_().toString()) || entry.m_128454_("pos") != pos.m_121878_()) {
                updated.add(entry.m_6426_());
            }
        }

        CompoundTag entry = new CompoundTag();
        entry.m_128359_("dimension", dimension.m_135782_().toString());
        entry.m_128356_("pos", pos.m_121878_());
        entry.m_128405_("delay", Math.max(1, delaySeconds));
        updated.add(entry);
        stack.m_41784_().m_128365_(LINKS_TAG, updated);
    }

    public static int triggerLinkedTnts(ServerLevel originLevel, Player player, ItemStack stack) {
        MinecraftServer server = originLevel.m_7654_();
        int triggered = 0;
        // Entries are tried in list order. An entry naming an unparsable dimension, a level the
        // server does not return, or a spot that no longer holds a BaseTNTBlock is skipped without
        // stopping the rest.
        for (Tag tag : getLinkedTnts(stack)) {
            CompoundTag entry = (CompoundTag) tag;
            ResourceLocation dimensionId = ResourceLocation.m_135820_(entry.m_128461_("dimension"));
            if (dimensionId == null) {
                continue;
            }

            ServerLevel targetLevel = server.m_129880_(ResourceKey.m_135785_(Registries.f_256858_, dimensionId));
            if (targetLevel == null) {
                continue;
            }

            BlockPos pos = BlockPos.m_122022_(entry.m_128454_("pos"));
            BlockState state = targetLevel.m_8055_(pos);
            // Stored delay is in seconds; priming expects ticks
            if (state.m_60734_() instanceof BaseTNTBlock baseTNTBlock
                    && baseTNTBlock.primeFromDetonator(targetLevel, pos, player, entry.m_128451_("delay") * 20)) {
                // Only entries whose primeFromDetonator call returns true are counted; with the
                // default delay of 5 seconds the block is given 100 ticks.
                triggered++;
            }
        }

        // The whole list is cleared after the pass, including skipped and failed entries, so each
        // link fires at most once.
        stack.m_41784_().m_128365_(LINKS_TAG, new ListTag());
        return triggered;
    }

    private static ListTag getLinkedTnts(ItemStack stack) {
        // 10 is the NBT type id for compound tags, which is why the loops above can cast every
        // element to CompoundTag.
        return stack.m_41784_().m_128437_(LINKS_TAG, 10);
    }
}
