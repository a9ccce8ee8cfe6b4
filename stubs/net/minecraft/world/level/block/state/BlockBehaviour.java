// Stand-in of Minecraft: a plain replacement, not the game.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.MapColor;

import org.jetbrains.annotations.Nullable;

public abstract class BlockBehaviour {
    /** Besides the code's calls, host-side setters give the stand-in's vanilla blocks their traits. */
    public static class Properties {
        public float destroyTime;
        public boolean canOcclude = true;
        public boolean air;
        public boolean hasBlockEntity;
        @Nullable
        public TagKey<Fluid> fluid;
        public final Map<Property<?>, Comparable<?>> stateValues = new HashMap<>();

        public static Properties m_284310_() {
            return new Properties();
        }

        /**
         * The color argument is ignored here, while Minecraft keeps it as the block's map color.
         */
        public Properties m_284180_(MapColor color) {
            return this;
        }

        public Properties m_60978_(float strength) {
            this.destroyTime = strength;
            return this;
        }

        /**
         * The sound type is dropped here; Minecraft keeps it for the block.
         */
        public Properties m_60918_(SoundType sound) {
            return this;
        }

        public Properties noOcclusion() {
            this.canOcclude = false;
            return this;
        }

        public Properties air() {
            this.air = true;
            return noOcclusion();
        }

        public Properties liquid(TagKey<Fluid> fluid) {
            this.fluid = fluid;
            return noOcclusion();
        }

        public Properties blockEntity() {
            this.hasBlockEntity = true;
            return noOcclusion();
        }

        public <T extends Comparable<T>> Properties property(Property<T> property, T defaultValue) {
            stateValues.put(property, defaultValue);
            return this;
        }
    }
}
