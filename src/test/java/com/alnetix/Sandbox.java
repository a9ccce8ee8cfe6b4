package com.alnetix;

import com.alnetix.blocks.base.BaseTNTBlock;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.FlintAndSteelItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.RegistryObject;

/** The one test helper: the mod loaded once through the stand-in host, fresh worlds, and a player's acts. */
final class Sandbox {
    static final EntityRenderersEvent.RegisterRenderers RENDERERS = ModLoader.load();
    private static int worlds;

    private Sandbox() {
    }

    /** A fresh level in a dimension of its own, so the mod's static state from other tests stays apart. */
    static ServerLevel world(MinecraftServer server) {
        return server.createLevel(dimension("world" + worlds++), 7L);
    }

    static ServerLevel world() {
        return world(new MinecraftServer());
    }

    static ResourceKey<Level> dimension(String name) {
        return ResourceKey.m_135785_(Registries.f_256858_, ResourceLocation.fromNamespaceAndPath("test", name));
    }

    /** A player in the world at pos, facing +X, holding stack. */
    static ServerPlayer player(ServerLevel level, BlockPos pos, ItemStack stack) {
        ServerPlayer player = new ServerPlayer(level);
        player.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, -90.0F, 0.0F);
        player.setItemSlot(EquipmentSlot.MAINHAND, stack);
        level.m_7967_(player);
        return player;
    }

    static ItemStack flintAndSteel() {
        return new ItemStack(new FlintAndSteelItem(new Item.Properties().durability(64)));
    }

    static void fill(ServerLevel level, BlockState state, BlockPos from, BlockPos to) {
        for (int x = from.m_123341_(); x <= to.m_123341_(); x++) {
            for (int y = from.m_123342_(); y <= to.m_123342_(); y++) {
                for (int z = from.m_123343_(); z <= to.m_123343_(); z++) {
                    level.m_7731_(new BlockPos(x, y, z), state, 2);
                }
            }
        }
    }

    /** Stone filling the box from (-r, 64 - r, -r) to (r, 63, r), under the spot (0, 64, 0) where the tests light TNT. */
    static void ground(ServerLevel level, int r) {
        fill(level, Blocks.f_50069_.m_49966_(), new BlockPos(-r, 64 - r, -r), new BlockPos(r, 63, r));
    }

    /** Sets the TNT block at pos, lights it with flint and steel as a player far above would, and ticks its fuse out. */
    static ServerPlayer detonate(ServerLevel level, RegistryObject<Block> tnt, BlockPos pos) {
        level.m_7731_(pos, tnt.get().m_49966_(), 3);
        ServerPlayer player = player(level, pos.m_7918_(0, 100, 0), flintAndSteel());
        player.useItemOn(InteractionHand.MAIN_HAND, pos, Direction.UP);
        tick(level, ((BaseTNTBlock) tnt.get()).getDefaultFuse());
        return player;
    }

    static void tick(ServerLevel level, int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
    }

    static <T> List<T> entities(ServerLevel level, Class<T> type) {
        return level.getAllEntities().stream().filter(type::isInstance).map(type::cast).toList();
    }
}
