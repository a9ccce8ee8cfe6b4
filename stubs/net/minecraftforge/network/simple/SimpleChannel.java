// Stand-in of Forge: a plain replacement, not the loader. Messages go from the single-player client to its server.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public class SimpleChannel {
    private final Map<Class<?>, Integer> indexByType = new HashMap<>();
    private final Map<Integer, Function<FriendlyByteBuf, ?>> decoders = new HashMap<>();
    private final Map<Integer, BiConsumer<Object, FriendlyByteBuf>> encoders = new HashMap<>();
    private final Map<Integer, BiConsumer<Object, Supplier<NetworkEvent.Context>>> handlers = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder,
            Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        indexByType.put(type, index);
        encoders.put(index, (BiConsumer<Object, FriendlyByteBuf>) encoder);
        decoders.put(index, decoder);
        handlers.put(index, (BiConsumer<Object, Supplier<NetworkEvent.Context>>) (Object) handler);
    }

    /** Encodes the message with its index, decodes it on the server side and hands it to its handler. */
    public void sendToServer(Object message) {
        FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
        int index = indexByType.get(message.getClass());
        buffer.writeInt(index);
        encoders.get(index).accept(message, buffer);
        int received = buffer.readInt();
        NetworkEvent.Context context = new NetworkEvent.Context(Minecraft.m_91087_().f_91074_.server);
        handlers.get(received).accept(decoders.get(received).apply(buffer), () -> context);
    }
}
