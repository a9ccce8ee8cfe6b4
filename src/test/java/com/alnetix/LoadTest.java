/*
 * Loads the mod once through the test host, then checks that its four deferred registers hold 27
 * blocks, 29 items, 28 entity types and one creative tab, with every entry resolving to a value
 * under the tnt_arsenal namespace. It also checks that the tab lists its items in a fixed order.
 */
package com.alnetix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.alnetix.init.ModBlocks;
import com.alnetix.init.ModCreativeTab;
import com.alnetix.init.ModEntityTypes;
import com.alnetix.init.ModItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

class LoadTest {
    /**
     * Reading this field makes Sandbox initialize, which runs ModLoader.load() before any test
     * body touches the registers.
     */
    private final Object loaded = Sandbox.RENDERERS;

    @Test
    void theHostLoadsTheModThroughItsStartAndEveryEntryAnswers() {
        assertEquals(27, ModBlocks.BLOCKS.getEntries().size());
        assertEquals(29, ModItems.ITEMS.getEntries().size());
        assertEquals(28, ModEntityTypes.ENTITY_TYPES.getEntries().size());
        assertEquals(1, ModCreativeTab.CREATIVE_MODE_TABS.getEntries().size());
        for (DeferredRegister<?> register : List.of(ModBlocks.BLOCKS, ModItems.ITEMS, ModEntityTypes.ENTITY_TYPES, ModCreativeTab.CREATIVE_MODE_TABS)) {
            for (RegistryObject<?> entry : register.getEntries()) {
                assertNotNull(entry.get());
                assertEquals("tnt_arsenal", entry.getId().namespace());
            }
        }
    }

    @Test
    void theCreativeTabShowsTheTntInOrderThenTheDetonatorAndHelmet() {
        CreativeModeTab tab = ModCreativeTab.TNT_ARSENAL.get();
        // The expected name is the bare translation key, not translated text.
        assertEquals("itemGroup.tnt_arsenal.main", tab.getDisplayName().getString());
        assertSame(ModItems.GLITCH_TNT.get(), tab.getIconItem().m_41720_());
        List<Item> expected = new ArrayList<>();
        ModItems.ORDERED_TNT_ITEMS.forEach(item -> expected.add(item.get()));
        expected.add(ModItems.DETONATOR.get());
        expected.add(ModItems.SAPPER_HELMET.get());
        // List equality checks both order and length: every ordered TNT item comes first, then the
        // detonator, then the helmet, with nothing extra.
        assertEquals(expected, tab.getDisplayItems().stream().map(ItemStack::m_41720_).toList());
    }
}
