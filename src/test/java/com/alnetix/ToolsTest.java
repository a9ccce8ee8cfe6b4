/*
 * Exercises the detonator and sapper helmet through a player: linking mod TNT into the stack's
 * NBT, priming linked TNT across dimensions, stepping the delay by client shift-scroll, and
 * cutting blast damage. JUnit builds a fresh instance per test, so each test gets a new server
 * with two levels and a player holding one detonator.
 */
package com.alnetix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alnetix.entities.base.BaseTNTEntity;
import com.alnetix.init.ModBlocks;
import com.alnetix.init.ModEntityTypes;
import com.alnetix.init.ModItems;
import com.alnetix.items.DetonatorItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.TntRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;

import org.junit.jupiter.api.Test;

class ToolsTest {
    private static final BlockPos TNT = new BlockPos(0, 64, 0);
    private final MinecraftServer server = new MinecraftServer();
    private final ServerLevel level = Sandbox.world(server);
    private final ServerLevel nether = Sandbox.world(server);
    private final ItemStack detonator = new ItemStack(ModItems.DETONATOR.get());
    private final ServerPlayer player = Sandbox.player(level, new BlockPos(-3, 64, 0), detonator);

    /**
     * Messages compare as their bare translation key plus argument list, so a linked message for
     * (0,64,0) with delay 5 must carry exactly the args "0, 64, 0" and 5.
     */
    private static void assertMessage(Component message, String key, Object... args) {
        assertEquals("item.tnt_arsenal.detonator." + key, message.getString());
        assertEquals(List.of(args), List.of(((MutableComponent) message).args));
    }

    /**
     * Renders each tooltip line as its key followed by its argument list, so a one-second delay
     * line reads item.tnt_arsenal.detonator.delay[1]; the tooltip flag is passed as null.
     */
    private List<String> tooltip(ItemStack stack) {
        List<Component> lines = new ArrayList<>();
        stack.m_41720_().m_7373_(stack, level, lines, null);
        return lines.stream().map(line -> line.getString() + List.of(((MutableComponent) line).args)).toList();
    }

    @Test
    void theDetonatorLinksModTntByDimensionPositionAndDelayAndPassesOnOtherBlocks() {
        level.m_46597_(TNT, ModBlocks.MINER_TNT.get().m_49966_());
        level.m_46597_(TNT.m_7494_(), Blocks.f_50069_.m_49966_());
        // Clicking linked TNT consumes the use and reports the position in short x, y, z form with
        // the default delay of 5 seconds.
        assertEquals(InteractionResult.CONSUME, player.useItemOn(InteractionHand.MAIN_HAND, TNT, Direction.UP));
        assertMessage(player.lastMessage, "linked", "0, 64, 0", 5);
        DetonatorItem.adjustConfiguredDelay(detonator, 1);
        // Relinking the same TNT after raising the delay to 6 updates the existing link; the size
        // check below proves no second entry was added.
        player.useItemOn(InteractionHand.MAIN_HAND, TNT, Direction.UP);
        assertMessage(player.lastMessage, "linked", "0, 64, 0", 6);
        player.lastMessage = null;
        assertEquals(InteractionResult.PASS, player.useItemOn(InteractionHand.MAIN_HAND, TNT.m_7494_(), Direction.UP));
        assertNull(player.lastMessage);
        CompoundTag link = (CompoundTag) detonator.m_41784_().m_128437_("LinkedTnts", 10).get(0);
        assertEquals(1, detonator.m_41784_().m_128437_("LinkedTnts", 10).size());
        // A link stores the dimension as its location string, the position as the packed long from
        // m_121878_, and the delay in seconds.
        assertEquals(level.m_46472_().m_135782_().toString(), link.m_128461_("dimension"));
        assertEquals(TNT.m_121878_(), link.m_128454_("pos"));
        assertEquals(6, link.m_128451_("delay"));
    }

    @Test
    void usedInTheAirItPrimesEveryLinkedTntStillThereInAnyDimensionThenForgetsThem() {
        for (ServerLevel world : List.of(level, nether)) {
            world.m_46597_(TNT, ModBlocks.TUNNEL_TNT.get().m_49966_());
            world.m_46597_(TNT.m_7918_(2, 0, 0), ModBlocks.MINER_TNT.get().m_49966_());
            DetonatorItem.addLinkedTnt(detonator, world.m_46472_(), TNT, 2);
        }
        // Two stale links, a position with no TNT and a dimension no level was created for;
        // neither may be primed or counted.
        DetonatorItem.addLinkedTnt(detonator, level.m_46472_(), TNT.m_7918_(5, 0, 0), 2);
        DetonatorItem.addLinkedTnt(detonator, Sandbox.dimension("unloaded"), TNT, 2);
        assertEquals(InteractionResult.CONSUME, player.useItem(InteractionHand.MAIN_HAND).result());
        // Only the two present TNT blocks count, one per level.
        assertMessage(player.lastMessage, "triggered", 2);
        for (ServerLevel world : List.of(level, nether)) {
            // The linked tunnel TNT is gone while the unlinked miner TNT beside it stays, so
            // priming touches only linked positions.
            assertTrue(world.m_8055_(TNT).m_60795_() && world.m_8055_(TNT.m_7918_(2, 0, 0)).m_60713_(ModBlocks.MINER_TNT.get()));
            List<BaseTNTEntity> primed = Sandbox.entities(world, BaseTNTEntity.class);
            assertEquals(1, primed.size());
            // A 2-second delay gives a 40-tick fuse, at 20 ticks per second.
            assertEquals(40, primed.get(0).getFuse());
        }
        // All links, stale ones too, are cleared after triggering, so a second use passes and
        // reports empty in red.
        assertEquals(InteractionResult.PASS, player.useItem(InteractionHand.MAIN_HAND).result());
        assertMessage(player.lastMessage, "empty");
        assertEquals(ChatFormatting.RED, ((MutableComponent) player.lastMessage).style);
    }

    @Test
    void shiftScrollOnTheClientStepsTheServerDetonatorsDelayWithinOneToSixty() {
        ItemStack offhand = new ItemStack(ModItems.DETONATOR.get());
        player.setItemSlot(EquipmentSlot.OFFHAND, offhand);
        LocalPlayer client = new LocalPlayer(player);
        client.setItemSlot(EquipmentSlot.OFFHAND, new ItemStack(ModItems.DETONATOR.get()));
        Minecraft.m_91087_().f_91074_ = client;
        InputEvent.MouseScrollingEvent scroll = new InputEvent.MouseScrollingEvent(1.0);
        // Without shift the scroll event is not cancelled and the delay stays at 5.
        assertFalse(MinecraftForge.EVENT_BUS.post(scroll));
        assertEquals(5, DetonatorItem.getConfiguredDelaySeconds(detonator));
        client.setShiftKeyDown(true);
        // With shift held the event is cancelled and the server player's main-hand detonator moves
        // from 5 to 6.
        assertTrue(MinecraftForge.EVENT_BUS.post(new InputEvent.MouseScrollingEvent(1.0)));
        assertEquals(6, DetonatorItem.getConfiguredDelaySeconds(detonator));
        for (int i = 0; i < 70; i++) {
            MinecraftForge.EVENT_BUS.post(new InputEvent.MouseScrollingEvent(3.0));
        }
        // Seventy scrolls from 6 push past the top, which clamps at 60.
        assertEquals(60, DetonatorItem.getConfiguredDelaySeconds(detonator));
        for (int i = 0; i < 70; i++) {
            MinecraftForge.EVENT_BUS.post(new InputEvent.MouseScrollingEvent(-0.5));
        }
        // Each -0.5 scroll still steps down; had it rounded to zero the delay would have stayed at
        // 60 instead of reaching the floor of 1.
        assertEquals(1, DetonatorItem.getConfiguredDelaySeconds(detonator));
        // The server player's offhand detonator keeps 5, so only the main-hand stack is adjusted.
        assertEquals(5, DetonatorItem.getConfiguredDelaySeconds(offhand));
        DetonatorItem.addLinkedTnt(detonator, level.m_46472_(), TNT, 1);
        assertEquals(List.of("item.tnt_arsenal.detonator.delay[1]", "item.tnt_arsenal.detonator.count[1]", "item.tnt_arsenal.detonator.tooltip[]"),
                tooltip(detonator));
    }

    @Test
    void theSapperHelmetOnTheHeadCutsExplosionDamageOnlyToAFifth() {
        Chicken wearer = EntityType.f_20555_.m_20615_(level);
        // Both chickens stand 2 blocks from the blast centre on the x axis, so their raw damage is
        // equal.
        wearer.m_6027_(2.5, 64.0, 0.5);
        wearer.setItemSlot(EquipmentSlot.HEAD, new ItemStack(ModItems.SAPPER_HELMET.get()));
        Chicken other = EntityType.f_20555_.m_20615_(level);
        other.m_6027_(-1.5, 64.0, 0.5);
        other.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(ModItems.SAPPER_HELMET.get()));
        level.m_7967_(wearer);
        level.m_7967_(other);
        level.m_254849_(null, 0.5, 64.0, 0.5, 4.0F, Level.ExplosionInteraction.BLOCK);
        float otherLoss = 20.0F - other.getHealth();
        assertTrue(otherLoss > 0.0F);
        // The helmet on the head leaves a fifth of the loss, while the same helmet held in the
        // hand gives no cut.
        assertEquals(otherLoss / 5.0F, 20.0F - wearer.getHealth(), 1.0E-4);
        float health = wearer.getHealth();
        // A damage source with no tags is not reduced, so the wearer loses the full 3.
        wearer.hurt(new DamageSource(Set.of()), 3.0F);
        assertEquals(health - 3.0F, wearer.getHealth(), 1.0E-4);
        ItemStack helmet = new ItemStack(ModItems.SAPPER_HELMET.get());
        assertEquals(List.of("item.tnt_arsenal.sapper_helmet.tooltip[]"), tooltip(helmet));
        assertEquals("tnt_arsenal:textures/models/armor/sapper_helmet.png", helmet.m_41720_().getArmorTexture(helmet, wearer, EquipmentSlot.HEAD, null));
    }

    @Test
    void everyModEntityTypeGetsTheTntRenderer() {
        assertEquals(28, Sandbox.RENDERERS.renderers.size());
        for (var type : ModEntityTypes.ENTITY_TYPES.getEntries()) {
            // The stub renderers ignore their context, so null is enough to build one.
            assertInstanceOf(TntRenderer.class, Sandbox.RENDERERS.renderers.get(type.get()).create(null));
        }
    }
}
