// Stand-in of Minecraft: a plain replacement, not the game. Holds the block's state properties.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.properties.Property;

public final class AmethystClusterBlock {
    public static final Property<Boolean> f_152005_ = new Property<>("waterlogged");
    public static final Property<Direction> f_152006_ = new Property<>("facing");

    private AmethystClusterBlock() {
    }
}
