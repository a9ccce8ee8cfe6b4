// Stand-in of Minecraft: a plain replacement, not the game.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public class RegistryAccess {
    public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
        return Registry.of(key);
    }
}
