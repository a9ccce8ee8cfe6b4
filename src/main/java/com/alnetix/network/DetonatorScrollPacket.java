/*
 * Carries one scroll step from the client to the server and applies it to the sender's detonator.
 * The handler queues its work instead of running it at once, then marks the packet handled.
 */
package com.alnetix.network;

import com.alnetix.items.DetonatorItem;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;

public record DetonatorScrollPacket(int delta) {
    public static void encode(DetonatorScrollPacket packet, FriendlyByteBuf buffer) {
        // Only the sign of this value reaches the delay, since adjustConfiguredDelay steps by one
        // whatever the size.
        buffer.writeInt(packet.delta);
    }

    public static DetonatorScrollPacket decode(FriendlyByteBuf buffer) {
        return new DetonatorScrollPacket(buffer.readInt());
    }

    public static void handle(DetonatorScrollPacket packet, Supplier<NetworkEvent.Context> contextSupplier) {
        NetworkEvent.Context context = contextSupplier.get();
        context.enqueueWork(() -> {
            ServerPlayer sender = context.getSender();
            if (sender == null) {
                return;
            }

            ItemStack mainHandItem = sender.m_21205_();
            // The main hand wins: the off-hand stack is only adjusted when the main-hand item is
            // not a detonator, so one packet never changes both.
            if (mainHandItem.m_41720_() instanceof DetonatorItem) {
                DetonatorItem.adjustConfiguredDelay(mainHandItem, packet.delta);
                return;
            }

            ItemStack offhandItem = sender.m_21206_();
            if (offhandItem.m_41720_() instanceof DetonatorItem) {
                DetonatorItem.adjustConfiguredDelay(offhandItem, packet.delta);
            }
        });
        context.setPacketHandled(true);
    }
}
