/*
 * Client-side handlers. A scroll of the mouse wheel becomes a delay packet for a held detonator,
 * and the mod's TNT entities get renderers. The scroll handler never edits the stack itself; the
 * server applies the change when the packet arrives.
 */
package com.alnetix.util;

import com.alnetix.init.ModEntityTypes;
import com.alnetix.items.DetonatorItem;
import com.alnetix.network.DetonatorScrollPacket;
import com.alnetix.network.ModMessages;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.TntRenderer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "tnt_arsenal", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public final class AlneTixClientEvents {
    private AlneTixClientEvents() {
    }

    @SubscribeEvent
    public static void onMouseScroll(InputEvent.MouseScrollingEvent event) {
        Minecraft minecraft = Minecraft.m_91087_();
        // The scroll is only taken over while a local player exists and passes its m_6144_ check;
        // otherwise the wheel behaves as usual.
        if (minecraft.f_91074_ == null || !minecraft.f_91074_.m_6144_()) {
            return;
        }

        ItemStack stack = minecraft.f_91074_.m_21205_();
        if (!(stack.m_41720_() instanceof DetonatorItem)) {
            stack = minecraft.f_91074_.m_21206_();
            if (!(stack.m_41720_() instanceof DetonatorItem)) {
                return;
            }
        }

        // Any positive delta maps to 1, and everything else, zero included, maps to -1.
        int delta = event.getScrollDelta() > 0.0 ? 1 : -1;
        ModMessages.sendToServer(new DetonatorScrollPacket(delta));
        // Cancelling stops the scroll from going on to its usual handling once it has been used
        // for the delay.
        event.setCanceled(true);
    }

    @Mod.EventBusSubscriber(modid = "tnt_arsenal", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static final class ModBusEvents {
        private ModBusEvents() {
        }

        @SubscribeEvent
        public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
            // Every TNT type in the ordered list, plus MINI_TNT, is drawn with the vanilla
            // TntRenderer.
            ModEntityTypes.ORDERED_TNT_ENTITY_TYPES.forEach(entityType ->
                    event.registerEntityRenderer(entityType.get(), TntRenderer::new));
            event.registerEntityRenderer(ModEntityTypes.MINI_TNT.get(), TntRenderer::new);
        }
    }
}
