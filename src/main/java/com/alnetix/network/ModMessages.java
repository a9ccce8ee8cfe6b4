/*
 * Holds the mod's single network channel and registers the scroll packet on it. A peer is accepted
 * only when its version string equals "1".
 */
package com.alnetix.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public final class ModMessages {
    private static final String PROTOCOL_VERSION = "1";
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
            ResourceLocation.fromNamespaceAndPath("tnt_arsenal", "messages"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals);

    private static int packetId;
    private static boolean registered;

    private ModMessages() {
    }

    public static void register() {
        // The guard keeps a repeated call from registering the packet again under the next id.
        if (registered) {
            return;
        }

        // packetId starts at 0, so this packet takes id 0.
        INSTANCE.registerMessage(packetId++, DetonatorScrollPacket.class,
                DetonatorScrollPacket::encode,
                DetonatorScrollPacket::decode,
                DetonatorScrollPacket::handle);
        registered = true;
    }

    public static void sendToServer(Object message) {
        INSTANCE.sendToServer(message);
    }
}
