/*
 * Declares the mod's items through a Forge DeferredRegister in the tnt_arsenal namespace: one
 * BlockItem for each TNT block, plus a detonator and a sapper helmet. Every entry is a supplier
 * that Forge runs during the item registry event, so the items exist, and get() works, only after
 * that event. The TNT entries read ModBlocks inside their suppliers and rely on Forge filling the
 * block registry before the item registry. The TNT items are also collected in a fixed order into
 * an immutable list.
 */
package com.alnetix.init;

import com.alnetix.items.DetonatorItem;
import com.alnetix.items.SapperHelmetItem;

import java.util.List;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class ModItems
{
    /**
     * Declared before every entry for the same reason as ENTITY_TYPES: static fields initialize
     * top to bottom, so a later position would leave ITEMS null when the first register call runs.
     */
    public static final DeferredRegister<Item> ITEMS =
        DeferredRegister.create(ForgeRegistries.ITEMS, "tnt_arsenal");

    /**
     * ModBlocks.MINER_TNT.get() sits inside the lambda. Called at class load, it would run before
     * blocks are registered and fail. Inside the supplier, it runs during item registration, after
     * blocks exist. Each TNT item name matches the entity name in ModEntityTypes, for example
     * miner_tnt.
     */
    public static final RegistryObject<Item> MINER_TNT =
        ITEMS.register("miner_tnt", () -> new BlockItem(ModBlocks.MINER_TNT.get(), new Item.Properties()));

    public static final RegistryObject<Item> TUNNEL_TNT =
        ITEMS.register("tunnel_tnt", () -> new BlockItem(ModBlocks.TUNNEL_TNT.get(), new Item.Properties()));

    public static final RegistryObject<Item> ANTI_GRAVITY_TNT =
        ITEMS.register("anti_gravity_tnt", () -> new BlockItem(ModBlocks.ANTI_GRAVITY_TNT.get(), new Item.Properties()));

    public static final RegistryObject<Item> PLASMA_TNT =
        ITEMS.register("plasma_tnt", () -> new BlockItem(ModBlocks.PLASMA_TNT.get(), new Item.Properties()));

    public static final RegistryObject<Item> CRYSTAL_TNT =
        ITEMS.register("crystal_tnt", () -> new BlockItem(ModBlocks.CRYSTAL_TNT.get(), new Item.Properties()));

    public static final RegistryObject<Item> FOREST_TNT =
        ITEMS.register("forest_tnt", () -> new BlockItem(ModBlocks.FOREST_TNT.get(), new Item.Properties()));

    public static final RegistryObject<Item> ICE_TNT =
        ITEMS.register("ice_tnt", () -> new BlockItem(ModBlocks.ICE_TNT.get(), new Item.Properties()));

    public static final RegistryObject<Item> THUNDER_TNT =
        ITEMS.register("thunder_tnt", () -> new BlockItem(ModBlocks.THUNDER_TNT.get(), new Item.Properties()));

    public static final RegistryObject<Item> VOLCANIC_TNT =
        ITEMS.register("volcanic_tnt", () -> new BlockItem(ModBlocks.VOLCANIC_TNT.get(), new Item.Properties()));

    public static final RegistryObject<Item> SWAMP_TNT =
        ITEMS.register("swamp_tnt", () -> new BlockItem(ModBlocks.SWAMP_TNT.get(), new Item.Properties()));

    public static final RegistryObject<Item> CLUSTER_TNT =
        ITEMS.register("cluster_tnt", () -> new BlockItem(ModBlocks.CLUSTER_TNT.get(), new Item.Properties()));

    public static final RegistryObject<Item> MAGNETIC_TNT =
        ITEMS.register("magnetic_tnt", () -> new BlockItem(ModBlocks.MAGNETIC_TNT.get(), new Item.Properties()));

    public static final RegistryObject<Item> REPULSION_TNT =
        ITEMS.register("repulsion_tnt", () -> new BlockItem(ModBlocks.REPULSION_TNT.get(), new Item.Properties()));

    public static final RegistryObject<Item> POISON_TNT =
        ITEMS.register("poison_tnt", () -> new BlockItem(ModBlocks.POISON_TNT.get(), new Item.Properties()));

    public static final RegistryObject<Item> EMP_TNT =
        ITEMS.register("emp_tnt", () -> new BlockItem(ModBlocks.EMP_TNT.get(), new Item.Properties()));

    public static final RegistryObject<Item> GRAVITY_TNT =
        ITEMS.register("gravity_tnt", () -> new BlockItem(ModBlocks.GRAVITY_TNT.get(), new Item.Properties()));

    public static final RegistryObject<Item> TIME_TNT =
        ITEMS.register("time_tnt", () -> new BlockItem(ModBlocks.TIME_TNT.get(), new Item.Properties()));

    public static final RegistryObject<Item> MIRROR_TNT =
        ITEMS.register("mirror_tnt", () -> new BlockItem(ModBlocks.MIRROR_TNT.get(), new Item.Properties()));

    public static final RegistryObject<Item> PORTAL_TNT =
        ITEMS.register("portal_tnt", () -> new BlockItem(ModBlocks.PORTAL_TNT.get(), new Item.Properties()));

    public static final RegistryObject<Item> SPORE_TNT =
        ITEMS.register("spore_tnt", () -> new BlockItem(ModBlocks.SPORE_TNT.get(), new Item.Properties()));

    public static final RegistryObject<Item> ARCHITECT_TNT =
        ITEMS.register("architect_tnt", () -> new BlockItem(ModBlocks.ARCHITECT_TNT.get(), new Item.Properties()));

    public static final RegistryObject<Item> FLATTENER_TNT =
        ITEMS.register("flattener_tnt", () -> new BlockItem(ModBlocks.FLATTENER_TNT.get(), new Item.Properties()));

    public static final RegistryObject<Item> GEODE_TNT =
        ITEMS.register("geode_tnt", () -> new BlockItem(ModBlocks.GEODE_TNT.get(), new Item.Properties()));

    public static final RegistryObject<Item> CHICKEN_TNT =
        ITEMS.register("chicken_tnt", () -> new BlockItem(ModBlocks.CHICKEN_TNT.get(), new Item.Properties()));

    public static final RegistryObject<Item> SANDWICH_TNT =
        ITEMS.register("sandwich_tnt", () -> new BlockItem(ModBlocks.SANDWICH_TNT.get(), new Item.Properties()));

    public static final RegistryObject<Item> ANTI_TNT =
        ITEMS.register("anti_tnt", () -> new BlockItem(ModBlocks.ANTI_TNT.get(), new Item.Properties()));

    /**
     * This is the last TNT entry. Each TNT item gets a fresh default Item.Properties, unlike the
     * two entries below.
     */
    public static final RegistryObject<Item> GLITCH_TNT =
        ITEMS.register("glitch_tnt", () -> new BlockItem(ModBlocks.GLITCH_TNT.get(), new Item.Properties()));

    /**
     * Not a BlockItem and not part of ORDERED_TNT_ITEMS. m_41487_(1) is applied to its properties,
     * as for SAPPER_HELMET.
     */
    public static final RegistryObject<Item> DETONATOR =
        ITEMS.register("detonator", () -> new DetonatorItem(new Item.Properties().m_41487_(1)));

    /**
     * Built with the vanilla constants ArmorMaterials.IRON and ArmorItem.Type.HELMET and
     * registered as tnt_arsenal:sapper_helmet. Like every entry, the instance is created only when
     * the supplier runs.
     */
    public static final RegistryObject<Item> SAPPER_HELMET =
        ITEMS.register("sapper_helmet", () -> new SapperHelmetItem(
            ArmorMaterials.IRON,
            ArmorItem.Type.HELMET,
            new Item.Properties().m_41487_(1)
        ));

    /**
     * Holds the 27 TNT items and no other item, in the same order as
     * ModEntityTypes.ORDERED_TNT_ENTITY_TYPES. The list is immutable, so adding a kind means
     * editing this literal. MINI_TNT has an entity type but no item entry in this class.
     */
    public static final List<RegistryObject<Item>> ORDERED_TNT_ITEMS = List.of(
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
     * Private, so ModItems is never instantiated; all of its state lives in static fields.
     */
    private ModItems()
    {
    }
}
