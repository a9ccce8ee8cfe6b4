/*
 * Registers one creative tab under the tnt_arsenal namespace whose item stack supplier and content
 * callback both read from ModItems lazily, so no item is resolved while this class loads.
 */
package com.alnetix.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public final class ModCreativeTab {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.f_279569_, "tnt_arsenal");

    /**
     * The lambdas are stored rather than run, so ModItems.GLITCH_TNT.get() and the item lookups
     * below happen only after registration.
     */
    public static final RegistryObject<CreativeModeTab> TNT_ARSENAL = CREATIVE_MODE_TABS.register("tnt_arsenal", () -> CreativeModeTab.builder()
            .m_257941_(Component.m_237115_("itemGroup.tnt_arsenal.main"))
            .m_257737_(() -> new ItemStack(ModItems.GLITCH_TNT.get()))
            .m_257501_((parameters, output) -> {
                // Entries are added in ORDERED_TNT_ITEMS order, then the detonator, then the
                // sapper helmet, which fixes their order in the tab.
                ModItems.ORDERED_TNT_ITEMS.forEach(item -> output.m_246326_(item.get()));
                output.m_246326_(ModItems.DETONATOR.get());
                output.m_246326_(ModItems.SAPPER_HELMET.get());
            })
            .m_257652_());

    private ModCreativeTab() {
    }
}
