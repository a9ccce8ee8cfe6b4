// Stand-in of Minecraft: a plain replacement, not the game. It holds levels by dimension and nothing else.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class MinecraftServer {
    private final Map<ResourceKey<Level>, ServerLevel> levels = new HashMap<>();

    @Nullable
    public ServerLevel m_129880_(ResourceKey<Level> dimension) {
        return levels.get(dimension);
    }

    /** Host side: a new, empty level of this dimension. */
    public ServerLevel createLevel(ResourceKey<Level> dimension, long seed) {
        ServerLevel level = new ServerLevel(this, dimension, seed);
        levels.put(dimension, level);
        return level;
    }
}
