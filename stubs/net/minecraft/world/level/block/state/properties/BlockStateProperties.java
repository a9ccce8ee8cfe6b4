// Stand-in of Minecraft: a plain replacement, not the game.
package net.minecraft.world.level.block.state.properties;

public final class BlockStateProperties {
    public static final Property<Boolean> f_61360_ = new Property<>("triggered");

    private BlockStateProperties() {
    }
}
