// Stand-in of Minecraft: a plain replacement, not the game.
package net.minecraft.world.level.levelgen;

public class Heightmap {
    /** Both are read the same way here: the first air above a column's highest block. */
    public enum Types { MOTION_BLOCKING, MOTION_BLOCKING_NO_LEAVES }
}
