// Stand-in of Minecraft: a plain replacement, not the game.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluid;

public final class FluidTags {
    public static final TagKey<Fluid> f_13131_ = TagKey.m_203882_(Registries.FLUID, ResourceLocation.fromNamespaceAndPath("minecraft", "water"));
    public static final TagKey<Fluid> f_13132_ = TagKey.m_203882_(Registries.FLUID, ResourceLocation.fromNamespaceAndPath("minecraft", "lava"));

    private FluidTags() {
    }
}
