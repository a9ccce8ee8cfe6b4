// Stand-in of Forge: a plain replacement, not the loader.
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT, DEDICATED_SERVER
}
