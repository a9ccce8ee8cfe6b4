// Stand-in of Minecraft: a plain replacement, not the game.
package net.minecraft.resources;

import org.jetbrains.annotations.Nullable;

public record ResourceLocation(String namespace, String path) {
    public ResourceLocation {
        // An empty namespace or path fails here, while Minecraft reads ":x" as minecraft:x,
        // accepts an empty path and throws ResourceLocationException.
        if (!namespace.matches("[a-z0-9_.-]+") || !path.matches("[a-z0-9_./-]+")) {
            throw new IllegalArgumentException("Invalid resource location " + namespace + ":" + path);
        }
    }

    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) {
        return new ResourceLocation(namespace, path);
    }

    @Nullable
    public static ResourceLocation m_135820_(String location) {
        int colon = location.indexOf(':');
        try {
            return colon < 0 ? new ResourceLocation("minecraft", location)
                    : new ResourceLocation(location.substring(0, colon), location.substring(colon + 1));
        } catch (IllegalArgumentException invalid) {
            return null;
        }
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
