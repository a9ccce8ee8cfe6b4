// Stand-in of Minecraft: a plain replacement, not the game. Only the traits the mod reads are set.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

/**
 * Every entry is a plain Block with no-op hooks, so no block here acts on placement, neighbours or
 * ticks the way the game's does.
 */
public final class Blocks {
    public static final Block f_50016_ = register("air", of().air());
    public static final Block f_50069_ = register("stone", of());
    public static final Block f_50122_ = register("granite", of());
    public static final Block f_50228_ = register("diorite", of());
    public static final Block f_50440_ = register("grass_block", of());
    public static final Block f_50493_ = register("dirt", of());
    public static final Block f_50652_ = register("cobblestone", of());
    public static final Block f_50752_ = register("bedrock", of().m_60978_(-1.0F));
    public static final Block f_49991_ = register("lava", of().liquid(FluidTags.f_13132_));
    public static final Block f_49992_ = register("sand", of());
    public static final Block f_49994_ = register("gravel", of());
    public static final Block f_49999_ = register("oak_log", of());
    public static final Block f_50058_ = register("glass", of().noOcclusion());
    public static final Block f_50080_ = register("obsidian", of());
    /**
     * Power starts at 0 and nothing recalculates it; in the game wire sets its own power from its
     * neighbours.
     */
    public static final Block f_50088_ = register("redstone_wire", of().noOcclusion().property(RedStoneWireBlock.f_55500_, 0));
    public static final Block f_50126_ = register("ice", of());
    public static final Block f_50129_ = register("clay", of());
    public static final Block f_50133_ = register("pumpkin", of());
    public static final Block f_50142_ = register("nether_portal", of().m_60978_(-1.0F).noOcclusion());
    public static final Block f_50145_ = register("cake", of().noOcclusion());
    /**
     * Only powered is set; the game's repeater also has facing, delay and locked.
     */
    public static final Block f_50146_ = register("repeater", of().noOcclusion().property(RepeaterBlock.f_52496_, false));
    public static final Block f_50186_ = register("melon", of());
    public static final Block f_50257_ = register("end_portal", of().m_60978_(-1.0F).noOcclusion());
    public static final Block f_50258_ = register("end_portal_frame", of().m_60978_(-1.0F));
    public static final Block f_50272_ = register("command_block", of().m_60978_(-1.0F));
    public static final Block f_50328_ = register("comparator", of().noOcclusion().property(ComparatorBlock.f_52496_, false));
    public static final Block f_50375_ = register("barrier", of().m_60978_(-1.0F));
    public static final Block f_50447_ = register("repeating_command_block", of().m_60978_(-1.0F));
    public static final Block f_50448_ = register("chain_command_block", of().m_60978_(-1.0F));
    public static final Block f_50455_ = register("observer", of().property(ObserverBlock.f_55082_, false));
    public static final Block f_152492_ = register("amethyst_cluster",
            of().noOcclusion().property(AmethystClusterBlock.f_152006_, Direction.UP).property(AmethystClusterBlock.f_152005_, false));
    public static final Block f_220864_ = register("mud", of());
    public static final Block f_271197_ = register("decorated_pot", of().blockEntity());
    /** Host side: water, which the code reads through its fluid tag. */
    public static final Block WATER = register("water", of().liquid(FluidTags.f_13131_));

    private Blocks() {
    }

    private static Properties of() {
        return Properties.m_284310_();
    }

    private static Block register(String name, Properties properties) {
        return Registry.<Block>of(Registries.f_256747_).register(ResourceLocation.fromNamespaceAndPath("minecraft", name), new Block(properties));
    }
}
