// Stand-in of Minecraft: a plain replacement, not the game. The four trees are put in the feature registry.
package net.minecraft.data.worldgen.features;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public final class TreeFeatures {
    public static final ResourceKey<ConfiguredFeature<?, ?>> f_195123_ = tree("oak");
    public static final ResourceKey<ConfiguredFeature<?, ?>> f_195125_ = tree("birch");
    public static final ResourceKey<ConfiguredFeature<?, ?>> f_195126_ = tree("acacia");
    public static final ResourceKey<ConfiguredFeature<?, ?>> f_195127_ = tree("spruce");

    private TreeFeatures() {
    }

    private static ResourceKey<ConfiguredFeature<?, ?>> tree(String name) {
        ResourceKey<ConfiguredFeature<?, ?>> key = ResourceKey.m_135785_(Registries.f_256911_, ResourceLocation.fromNamespaceAndPath("minecraft", name));
        // Each tree gets an empty ConfiguredFeature with no feature or config, unlike Minecraft,
        // whose configured trees carry a tree configuration.
        Registry.<ConfiguredFeature<?, ?>>of(Registries.f_256911_).register(key.m_135782_(), new ConfiguredFeature<>());
        return key;
    }
}
