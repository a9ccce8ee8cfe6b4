/*
 * Declares the mod's entity types through a Forge DeferredRegister under the namespace
 * tnt_arsenal, with one static RegistryObject per explosive kind. Each field calls the private
 * register helper, which hands the register a supplier that builds the EntityType only when Forge
 * fires the entity-type registry event, so get() on a field works only after that event. All types
 * share one builder chain and differ only in name, constructor reference, and width and height.
 * The fields, save MINI_TNT, are then gathered in a fixed order into an immutable list.
 */
package com.alnetix.init;

import com.alnetix.entities.base.BaseTNTEntity;
import com.alnetix.entities.types.AntiGravityTNTEntity;
import com.alnetix.entities.types.AntiTNTEntity;
import com.alnetix.entities.types.ArchitectTNTEntity;
import com.alnetix.entities.types.ChickenTNTEntity;
import com.alnetix.entities.types.ClusterTNTEntity;
import com.alnetix.entities.types.CrystalTNTEntity;
import com.alnetix.entities.types.EMPTntEntity;
import com.alnetix.entities.types.FlattenerTNTEntity;
import com.alnetix.entities.types.ForestTNTEntity;
import com.alnetix.entities.types.GeodeTNTEntity;
import com.alnetix.entities.types.GlitchTNTEntity;
import com.alnetix.entities.types.GravityTNTEntity;
import com.alnetix.entities.types.IceTNTEntity;
import com.alnetix.entities.types.MagneticTNTEntity;
import com.alnetix.entities.types.MinerTNTEntity;
import com.alnetix.entities.types.MiniTNTEntity;
import com.alnetix.entities.types.MirrorTNTEntity;
import com.alnetix.entities.types.PlasmaTNTEntity;
import com.alnetix.entities.types.PoisonTNTEntity;
import com.alnetix.entities.types.PortalTNTEntity;
import com.alnetix.entities.types.RepulsionTNTEntity;
import com.alnetix.entities.types.SandwichTNTEntity;
import com.alnetix.entities.types.SporeTNTEntity;
import com.alnetix.entities.types.SwampTNTEntity;
import com.alnetix.entities.types.ThunderTNTEntity;
import com.alnetix.entities.types.TimeTNTEntity;
import com.alnetix.entities.types.TunnelTNTEntity;
import com.alnetix.entities.types.VolcanicTNTEntity;

import java.util.List;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModEntityTypes
{
    /**
     * Must stay above every field that calls register, because static initializers run in textual
     * order and an earlier field would call register on a null ENTITY_TYPES, failing class
     * loading. The second argument is the namespace that prefixes every name given to this
     * register.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
        DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "tnt_arsenal");

    /**
     * Bounds T to BaseTNTEntity subclasses, so each factory must be a constructor reference of
     * such a class, and the RegistryObject keeps the exact subtype: callers get an
     * EntityType<MinerTNTEntity> rather than a wildcard type. width and height are passed
     * unchanged to the builder.
     */
    private static <T extends BaseTNTEntity> RegistryObject<EntityType<T>> register(
        String name,
        EntityType.EntityFactory<T> factory,
        float width,
        float height
    )
    {
        // The lambda defers building until registration time, so loading ModEntityTypes creates no
        // EntityType. Every kind shares MobCategory.MISC and the two fixed 10 arguments. The
        // string passed to m_20712_ repeats the namespace by hand, so for name miner_tnt it is
        // tnt_arsenal:miner_tnt, and it must change together with the namespace in ENTITY_TYPES.
        return ENTITY_TYPES.register(name, () -> EntityType.Builder.m_20704_(factory, MobCategory.MISC)
            .m_20699_(width, height)
            .m_20702_(10)
            .m_20717_(10)
            .m_20712_("tnt_arsenal:" + name));
    }

    /**
     * Each name must be unique within this register, since DeferredRegister rejects a duplicate
     * name. The name also forms the registry key, for example tnt_arsenal:miner_tnt.
     */
    public static final RegistryObject<EntityType<MinerTNTEntity>> MINER_TNT =
        register("miner_tnt", MinerTNTEntity::new, 0.98F, 0.98F);

    public static final RegistryObject<EntityType<TunnelTNTEntity>> TUNNEL_TNT =
        register("tunnel_tnt", TunnelTNTEntity::new, 0.98F, 0.98F);

    public static final RegistryObject<EntityType<AntiGravityTNTEntity>> ANTI_GRAVITY_TNT =
        register("anti_gravity_tnt", AntiGravityTNTEntity::new, 0.98F, 0.98F);

    public static final RegistryObject<EntityType<PlasmaTNTEntity>> PLASMA_TNT =
        register("plasma_tnt", PlasmaTNTEntity::new, 0.98F, 0.98F);

    public static final RegistryObject<EntityType<CrystalTNTEntity>> CRYSTAL_TNT =
        register("crystal_tnt", CrystalTNTEntity::new, 0.98F, 0.98F);

    public static final RegistryObject<EntityType<ForestTNTEntity>> FOREST_TNT =
        register("forest_tnt", ForestTNTEntity::new, 0.98F, 0.98F);

    public static final RegistryObject<EntityType<IceTNTEntity>> ICE_TNT =
        register("ice_tnt", IceTNTEntity::new, 0.98F, 0.98F);

    public static final RegistryObject<EntityType<ThunderTNTEntity>> THUNDER_TNT =
        register("thunder_tnt", ThunderTNTEntity::new, 0.98F, 0.98F);

    public static final RegistryObject<EntityType<VolcanicTNTEntity>> VOLCANIC_TNT =
        register("volcanic_tnt", VolcanicTNTEntity::new, 0.98F, 0.98F);

    public static final RegistryObject<EntityType<SwampTNTEntity>> SWAMP_TNT =
        register("swamp_tnt", SwampTNTEntity::new, 0.98F, 0.98F);

    public static final RegistryObject<EntityType<ClusterTNTEntity>> CLUSTER_TNT =
        register("cluster_tnt", ClusterTNTEntity::new, 0.98F, 0.98F);

    public static final RegistryObject<EntityType<MagneticTNTEntity>> MAGNETIC_TNT =
        register("magnetic_tnt", MagneticTNTEntity::new, 0.98F, 0.98F);

    public static final RegistryObject<EntityType<RepulsionTNTEntity>> REPULSION_TNT =
        register("repulsion_tnt", RepulsionTNTEntity::new, 0.98F, 0.98F);

    public static final RegistryObject<EntityType<PoisonTNTEntity>> POISON_TNT =
        register("poison_tnt", PoisonTNTEntity::new, 0.98F, 0.98F);

    public static final RegistryObject<EntityType<EMPTntEntity>> EMP_TNT =
        register("emp_tnt", EMPTntEntity::new, 0.98F, 0.98F);

    public static final RegistryObject<EntityType<GravityTNTEntity>> GRAVITY_TNT =
        register("gravity_tnt", GravityTNTEntity::new, 0.98F, 0.98F);

    public static final RegistryObject<EntityType<TimeTNTEntity>> TIME_TNT =
        register("time_tnt", TimeTNTEntity::new, 0.98F, 0.98F);

    public static final RegistryObject<EntityType<MirrorTNTEntity>> MIRROR_TNT =
        register("mirror_tnt", MirrorTNTEntity::new, 0.98F, 0.98F);

    public static final RegistryObject<EntityType<PortalTNTEntity>> PORTAL_TNT =
        register("portal_tnt", PortalTNTEntity::new, 0.98F, 0.98F);

    public static final RegistryObject<EntityType<SporeTNTEntity>> SPORE_TNT =
        register("spore_tnt", SporeTNTEntity::new, 0.98F, 0.98F);

    public static final RegistryObject<EntityType<ArchitectTNTEntity>> ARCHITECT_TNT =
        register("architect_tnt", ArchitectTNTEntity::new, 0.98F, 0.98F);

    public static final RegistryObject<EntityType<FlattenerTNTEntity>> FLATTENER_TNT =
        register("flattener_tnt", FlattenerTNTEntity::new, 0.98F, 0.98F);

    public static final RegistryObject<EntityType<GeodeTNTEntity>> GEODE_TNT =
        register("geode_tnt", GeodeTNTEntity::new, 0.98F, 0.98F);

    public static final RegistryObject<EntityType<ChickenTNTEntity>> CHICKEN_TNT =
        register("chicken_tnt", ChickenTNTEntity::new, 0.98F, 0.98F);

    public static final RegistryObject<EntityType<SandwichTNTEntity>> SANDWICH_TNT =
        register("sandwich_tnt", SandwichTNTEntity::new, 0.98F, 0.98F);

    public static final RegistryObject<EntityType<AntiTNTEntity>> ANTI_TNT =
        register("anti_tnt", AntiTNTEntity::new, 0.98F, 0.98F);

    public static final RegistryObject<EntityType<GlitchTNTEntity>> GLITCH_TNT =
        register("glitch_tnt", GlitchTNTEntity::new, 0.98F, 0.98F);

    /**
     * This is the only kind registered at 0.5 by 0.5 instead of 0.98 by 0.98. It is also the only
     * field left out of ORDERED_TNT_ENTITY_TYPES below.
     */
    public static final RegistryObject<EntityType<MiniTNTEntity>> MINI_TNT =
        register("mini_tnt", MiniTNTEntity::new, 0.5F, 0.5F);

    /**
     * List.of makes the list immutable and rejects null entries, which are non-null here because
     * every field above is initialized first. It holds 27 entries in the same order as
     * ModItems.ORDERED_TNT_ITEMS, so index 0 is miner and index 26 is glitch in both. Inserting a
     * new kind at matching indexes keeps the two lists aligned.
     */
    public static final List<RegistryObject<? extends EntityType<? extends BaseTNTEntity>>> ORDERED_TNT_ENTITY_TYPES =
        List.of(
            MINER_TNT,
            TUNNEL_TNT,
            ANTI_GRAVITY_TNT,
            PLASMA_TNT,
            CRYSTAL_TNT,
            FOREST_TNT,
            ICE_TNT,
            THUNDER_TNT,
            VOLCANIC_TNT,
            SWAMP_TNT,
            CLUSTER_TNT,
            MAGNETIC_TNT,
            REPULSION_TNT,
            POISON_TNT,
            EMP_TNT,
            GRAVITY_TNT,
            TIME_TNT,
            MIRROR_TNT,
            PORTAL_TNT,
            SPORE_TNT,
            ARCHITECT_TNT,
            FLATTENER_TNT,
            GEODE_TNT,
            CHICKEN_TNT,
            SANDWICH_TNT,
            ANTI_TNT,
            GLITCH_TNT
        );

    /**
     * Private, so the class serves only as a holder of static registry fields.
     */
    private ModEntityTypes()
    {
    }
}
