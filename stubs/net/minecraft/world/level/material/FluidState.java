// Stand-in of Minecraft: a plain replacement, not the game. A fluid is known by its tag alone.
package net.minecraft.world.level.material;

import net.minecraft.tags.TagKey;

import org.jetbrains.annotations.Nullable;

public record FluidState(@Nullable TagKey<Fluid> tag) {
    public boolean m_205070_(TagKey<Fluid> fluidTag) {
        return fluidTag.equals(tag);
    }
}
