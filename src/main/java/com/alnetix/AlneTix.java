package com.alnetix;

import com.alnetix.init.ModBlocks;
import com.alnetix.init.ModCreativeTab;
import com.alnetix.init.ModEntityTypes;
import com.alnetix.init.ModItems;
import com.alnetix.init.ModRecipes;
import com.alnetix.network.ModMessages;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's start, built by Forge: it hands every deferred register to the mod event bus and sets up
 * the network channel and recipes.
 */
@Mod("tnt_arsenal")
public class AlneTix {
    public AlneTix() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.BLOCKS.register(modEventBus);
        ModItems.ITEMS.register(modEventBus);
        ModEntityTypes.ENTITY_TYPES.register(modEventBus);
        ModCreativeTab.CREATIVE_MODE_TABS.register(modEventBus);
        ModMessages.register();
        ModRecipes.register();
    }
}
