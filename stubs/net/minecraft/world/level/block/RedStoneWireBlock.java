// Stand-in of Minecraft: a plain replacement, not the game. Holds the block's state properties.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.Property;

public final class RedStoneWireBlock {
    public static final Property<Integer> f_55500_ = new Property<>("power");

    private RedStoneWireBlock() {
    }
}
