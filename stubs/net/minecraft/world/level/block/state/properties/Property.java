// Stand-in of Minecraft: a plain replacement, not the game. Boolean, integer and direction properties alike.
package net.minecraft.world.level.block.state.properties;

public class Property<T extends Comparable<T>> {
    private final String name;

    public Property(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
