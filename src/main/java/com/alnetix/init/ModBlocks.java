/*
 * Declares the 27 TNT blocks through one Forge DeferredRegister under the tnt_arsenal namespace,
 * each entry pairing a lowercase id with its block constructor as a lazy supplier. It also exposes
 * the same 27 handles as one fixed, ordered list for code that must walk every TNT block in a
 * stable order. Nothing is built when this class loads: each constructor runs only when Forge
 * fires the block registry event, and only if BLOCKS has been attached to the mod event bus.
 */
package com.alnetix.init;

import com.alnetix.blocks.types.AntiGravityTNTBlock;
import com.alnetix.blocks.types.AntiTNTBlock;
import com.alnetix.blocks.types.ArchitectTNTBlock;
import com.alnetix.blocks.types.ChickenTNTBlock;
import com.alnetix.blocks.types.ClusterTNTBlock;
import com.alnetix.blocks.types.CrystalTNTBlock;
import com.alnetix.blocks.types.EMPTntBlock;
import com.alnetix.blocks.types.FlattenerTNTBlock;
import com.alnetix.blocks.types.ForestTNTBlock;
import com.alnetix.blocks.types.GeodeTNTBlock;
import com.alnetix.blocks.types.GlitchTNTBlock;
import com.alnetix.blocks.types.GravityTNTBlock;
import com.alnetix.blocks.types.IceTNTBlock;
import com.alnetix.blocks.types.MagneticTNTBlock;
import com.alnetix.blocks.types.MinerTNTBlock;
import com.alnetix.blocks.types.MirrorTNTBlock;
import com.alnetix.blocks.types.PlasmaTNTBlock;
import com.alnetix.blocks.types.PoisonTNTBlock;
import com.alnetix.blocks.types.PortalTNTBlock;
import com.alnetix.blocks.types.RepulsionTNTBlock;
import com.alnetix.blocks.types.SandwichTNTBlock;
import com.alnetix.blocks.types.SporeTNTBlock;
import com.alnetix.blocks.types.SwampTNTBlock;
import com.alnetix.blocks.types.ThunderTNTBlock;
import com.alnetix.blocks.types.TimeTNTBlock;
import com.alnetix.blocks.types.TunnelTNTBlock;
import com.alnetix.blocks.types.VolcanicTNTBlock;

import java.util.List;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModBlocks {
    /**
     * Every entry below joins this register, so their ids become tnt_arsenal:<name>. Until
     * registration runs, calling get() on any RegistryObject here throws, so no code may resolve
     * these blocks during class loading. Ids must stay lowercase to be valid resource locations
     * and must be unique within this register.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "tnt_arsenal");

    /**
     * Each line passes a constructor reference, not a block instance, so for example MinerTNTBlock
     * is built only once Forge asks for it. A new TNT block needs a field here and, separately, an
     * entry in ORDERED_TNT_BLOCKS, because that list is not derived from the register.
     */
    public static final RegistryObject<Block> MINER_TNT = BLOCKS.register("miner_tnt", MinerTNTBlock::new);
    public static final RegistryObject<Block> TUNNEL_TNT = BLOCKS.register("tunnel_tnt", TunnelTNTBlock::new);
    public static final RegistryObject<Block> ANTI_GRAVITY_TNT = BLOCKS.register("anti_gravity_tnt", AntiGravityTNTBlock::new);
    public static final RegistryObject<Block> PLASMA_TNT = BLOCKS.register("plasma_tnt", PlasmaTNTBlock::new);
    public static final RegistryObject<Block> CRYSTAL_TNT = BLOCKS.register("crystal_tnt", CrystalTNTBlock::new);
    public static final RegistryObject<Block> FOREST_TNT = BLOCKS.register("forest_tnt", ForestTNTBlock::new);
    public static final RegistryObject<Block> ICE_TNT = BLOCKS.register("ice_tnt", IceTNTBlock::new);
    public static final RegistryObject<Block> THUNDER_TNT = BLOCKS.register("thunder_tnt", ThunderTNTBlock::new);
    public static final RegistryObject<Block> VOLCANIC_TNT = BLOCKS.register("volcanic_tnt", VolcanicTNTBlock::new);
    public static final RegistryObject<Block> SWAMP_TNT = BLOCKS.register("swamp_tnt", SwampTNTBlock::new);
    public static final RegistryObject<Block> CLUSTER_TNT = BLOCKS.register("cluster_tnt", ClusterTNTBlock::new);
    public static final RegistryObject<Block> MAGNETIC_TNT = BLOCKS.register("magnetic_tnt", MagneticTNTBlock::new);
    public static final RegistryObject<Block> REPULSION_TNT = BLOCKS.register("repulsion_tnt", RepulsionTNTBlock::new);
    public static final RegistryObject<Block> POISON_TNT = BLOCKS.register("poison_tnt", PoisonTNTBlock::new);
    public static final RegistryObject<Block> EMP_TNT = BLOCKS.register("emp_tnt", EMPTntBlock::new);
    public static final RegistryObject<Block> GRAVITY_TNT = BLOCKS.register("gravity_tnt", GravityTNTBlock::new);
    public static final RegistryObject<Block> TIME_TNT = BLOCKS.register("time_tnt", TimeTNTBlock::new);
    public static final RegistryObject<Block> MIRROR_TNT = BLOCKS.register("mirror_tnt", MirrorTNTBlock::new);
    public static final RegistryObject<Block> PORTAL_TNT = BLOCKS.register("portal_tnt", PortalTNTBlock::new);
    public static final RegistryObject<Block> SPORE_TNT = BLOCKS.register("spore_tnt", SporeTNTBlock::new);
    public static final RegistryObject<Block> ARCHITECT_TNT = BLOCKS.register("architect_tnt", ArchitectTNTBlock::new);
    public static final RegistryObject<Block> FLATTENER_TNT = BLOCKS.register("flattener_tnt", FlattenerTNTBlock::new);
    public static final RegistryObject<Block> GEODE_TNT = BLOCKS.register("geode_tnt", GeodeTNTBlock::new);
    public static final RegistryObject<Block> CHICKEN_TNT = BLOCKS.register("chicken_tnt", ChickenTNTBlock::new);
    public static final RegistryObject<Block> SANDWICH_TNT = BLOCKS.register("sandwich_tnt", SandwichTNTBlock::new);
    public static final RegistryObject<Block> ANTI_TNT = BLOCKS.register("anti_tnt", AntiTNTBlock::new);
    public static final RegistryObject<Block> GLITCH_TNT = BLOCKS.register("glitch_tnt", GlitchTNTBlock::new);

    /**
     * Static fields initialise in textual order, so this list must stay below all 27 fields; moved
     * above them, it would read null handles and List.of would throw a NullPointerException when
     * the class loads. The result is immutable, holds handles rather than blocks, and keeps the
     * declaration order from MINER_TNT first to GLITCH_TNT last, five per row.
     */
    public static final List<RegistryObject<Block>> ORDERED_TNT_BLOCKS = List.of(
            MINER_TNT, TUNNEL_TNT, ANTI_GRAVITY_TNT, PLASMA_TNT, CRYSTAL_TNT,
            FOREST_TNT, ICE_TNT, THUNDER_TNT, VOLCANIC_TNT, SWAMP_TNT,
            CLUSTER_TNT, MAGNETIC_TNT, REPULSION_TNT, POISON_TNT, EMP_TNT,
            GRAVITY_TNT, TIME_TNT, MIRROR_TNT, PORTAL_TNT, SPORE_TNT,
            ARCHITECT_TNT, FLATTENER_TNT, GEODE_TNT, CHICKEN_TNT, SANDWICH_TNT,
            ANTI_TNT, GLITCH_TNT
    );

    /**
     * Only static members exist here, so no instance is ever created.
     */
    private ModBlocks() {
    }
}
