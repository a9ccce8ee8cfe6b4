// Stand-in of Minecraft: a plain replacement, not the game.
package net.minecraft.world.level.block.state;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;

public class BlockState {
    private static final Map<ResourceLocation, Set<String>> BLOCK_TAGS = new HashMap<>();
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;

    public BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    public boolean m_60713_(Block other) {
        return block == other;
    }

    public boolean m_204336_(TagKey<Block> tag) {
        // An entry naming another tag stays a plain string here and matches no block, while
        // Minecraft expands it.
        return tagValues(tag.location()).contains(String.valueOf(Registry.of(Registries.f_256747_).getKey(block)));
    }

    public Block m_60734_() {
        return block;
    }

    public boolean m_60795_() {
        return block.properties.air;
    }

    public float m_60800_(BlockGetter level, BlockPos pos) {
        return block.properties.destroyTime;
    }

    public boolean m_60815_() {
        return block.properties.canOcclude;
    }

    public FluidState m_60819_() {
        return new FluidState(block.properties.fluid);
    }

    public boolean m_155947_() {
        return block.properties.hasBlockEntity;
    }

    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        // Unlike Minecraft, the value is not checked against the property's allowed values; only
        // an unknown property throws.
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot set property " + property + " on " + block);
        }
        Map<Property<?>, Comparable<?>> changed = new HashMap<>(values);
        changed.put(property, value);
        return block.stateWith(changed);
    }

    public boolean m_61138_(Property<?> property) {
        return values.containsKey(property);
    }

    /** Host side. */
    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T getValue(Property<T> property) {
        // A property the state lacks gives null here, where Minecraft throws.
        return (T) values.get(property);
    }

    /** Reads data/<namespace>/tags/blocks/<path>.json from the classpath once; its values are plain block ids. */
    private static Set<String> tagValues(ResourceLocation tag) {
        return BLOCK_TAGS.computeIfAbsent(tag, id -> {
            InputStream in = BlockState.class.getClassLoader().getResourceAsStream("data/" + id.namespace() + "/tags/blocks/" + id.path() + ".json");
            Set<String> blocks = new HashSet<>();
            if (in != null) {
                try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                    JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values").forEach(value -> blocks.add(value.getAsString()));
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
            return blocks;
        });
    }
}
