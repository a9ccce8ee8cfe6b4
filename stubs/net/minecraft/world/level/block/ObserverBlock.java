// Stand-in of Minecraft: a plain replacement, not the game. Holds the block's state properties.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.Property;

public final class ObserverBlock {
    public static final Property<Boolean> f_55082_ = new Property<>("powered");

    private ObserverBlock() {
    }
}
