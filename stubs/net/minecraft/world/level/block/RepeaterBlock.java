// Stand-in of Minecraft: a plain replacement, not the game. Holds the block's state properties.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.Property;

public final class RepeaterBlock {
    public static final Property<Boolean> f_52496_ = new Property<>("powered");

    private RepeaterBlock() {
    }
}
