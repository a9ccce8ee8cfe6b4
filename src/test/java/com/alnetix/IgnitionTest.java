/*
 * Checks how a TNT block turns into its primed entity and what that entity carries until it goes
 * off. worldWith puts one TNT block at POS in a new Sandbox.world. Each way of lighting it is then
 * applied, and primed asserts that one entity of the expected class took the block's place, with
 * the expected igniter and ignition direction. In the cases shown, lighting by the player standing
 * 2 blocks to -X or by the chicken gives (1, 0) on x and z, and lighting with no igniter gives (0,
 * 1). The last test follows a Miner TNT through a save and load and through its 80-tick fuse.
 */
package com.alnetix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alnetix.blocks.base.BaseTNTBlock;
import com.alnetix.entities.base.BaseTNTEntity;
import com.alnetix.entities.types.MagneticTNTEntity;
import com.alnetix.entities.types.MinerTNTEntity;
import com.alnetix.init.ModBlocks;
import com.alnetix.init.ModEntityTypes;
import com.alnetix.init.ModItems;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.FireChargeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RedStoneWireBlock;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.Nullable;
import org.junit.jupiter.api.Test;

class IgnitionTest {
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    private static ServerLevel worldWith(RegistryObject<Block> tnt) {
        ServerLevel level = Sandbox.world();
        level.m_46597_(POS, tnt.get().m_49966_());
        return level;
    }

    /** The block is air and one primed entity of that type stands at its centre, with this igniter and direction. */
    private static BaseTNTEntity primed(ServerLevel level, Class<?> type, @Nullable LivingEntity igniter, double dirX, double dirZ) {
        // List equality on the three coordinates compares exact doubles, so the entity must sit at
        // 0.5, 64.0, 0.5 with no offset.
        assertTrue(level.m_8055_(POS).m_60795_());
        List<BaseTNTEntity> all = Sandbox.entities(level, BaseTNTEntity.class);
        assertEquals(1, all.size());
        BaseTNTEntity tnt = all.get(0);
        assertInstanceOf(type, tnt);
        assertEquals(List.of(0.5, 64.0, 0.5), List.of(tnt.m_20185_(), tnt.m_20186_(), tnt.m_20189_()));
        // Compared by identity, so the stored igniter must be the very object that lit the block,
        // or null when none did.
        assertSame(igniter, tnt.getIgniter());
        assertEquals(dirX, tnt.getIgnitionDirection().f_82479_, 1.0E-6);
        assertEquals(dirZ, tnt.getIgnitionDirection().f_82481_, 1.0E-6);
        return tnt;
    }

    @Test
    void aPlayerLightsItWithFlintAndSteelOrAFireChargeOnlyAndOnlyOnce() {
        ServerLevel level = worldWith(ModBlocks.MAGNETIC_TNT);
        ServerPlayer player = Sandbox.player(level, POS.m_7918_(-2, 0, 0), new ItemStack(new Item(new Item.Properties())));
        // An item that cannot light the block gives PASS and leaves the block in place.
        assertEquals(InteractionResult.PASS, player.useItemOn(InteractionHand.MAIN_HAND, POS, Direction.UP));
        assertTrue(level.m_8055_(POS).m_60713_(ModBlocks.MAGNETIC_TNT.get()));

        ItemStack flint = Sandbox.flintAndSteel();
        player.setItemSlot(EquipmentSlot.MAINHAND, flint);
        // Flint and steel gives CONSUME and a 120-tick fuse. The direction is +X, from the player
        // at x -2 toward the block, and the stack takes one point of damage.
        assertEquals(InteractionResult.CONSUME, player.useItemOn(InteractionHand.MAIN_HAND, POS, Direction.UP));
        assertEquals(120, primed(level, MagneticTNTEntity.class, player, 1.0, 0.0).getFuse());
        assertEquals(1, flint.getDamageValue());
        // POS is already air, so a second prime returns false and adds no second entity.
        assertFalse(((BaseTNTBlock) ModBlocks.MAGNETIC_TNT.get()).prime(level, POS, player));
        assertEquals(1, Sandbox.entities(level, BaseTNTEntity.class).size());

        // Runs twice, with f_35937_ on m_150110_() first false and then true. The 2-charge stack
        // drops to 1 only in the first run, while the fuse is 80 both times.
        for (boolean instabuild : new boolean[] {false, true}) {
            level = worldWith(ModBlocks.MINER_TNT);
            ItemStack charges = new ItemStack(new FireChargeItem(new Item.Properties()), 2);
            player = Sandbox.player(level, POS.m_7918_(-2, 0, 0), charges);
            player.m_150110_().f_35937_ = instabuild;
            player.useItemOn(InteractionHand.MAIN_HAND, POS, Direction.UP);
            assertEquals(80, primed(level, MinerTNTEntity.class, player, 1.0, 0.0).getFuse());
            assertEquals(instabuild ? 2 : 1, charges.getCount());
        }
    }

    @Test
    void redstoneFireAndExplosionsLightItWithTheirOwnIgniter() {
        ServerLevel level = Sandbox.world();
        level.m_46597_(POS.m_7918_(1, 0, 0), Blocks.f_50088_.m_49966_().m_61124_(RedStoneWireBlock.f_55500_, 15));
        level.m_46597_(POS.m_7494_(), Blocks.f_50069_.m_49966_());
        ServerPlayer player = Sandbox.player(level, POS.m_7918_(-2, 0, 0), new ItemStack(new BlockItem(ModBlocks.MINER_TNT.get(), new Item.Properties())));
        // The Miner block is placed through the item used on m_7494_() with Direction.DOWN, so it
        // lands at POS next to wire at power 15. It must prime at once with a null igniter, even
        // though a player placed it.
        player.useItemOn(InteractionHand.MAIN_HAND, POS.m_7494_(), Direction.DOWN);
        primed(level, MinerTNTEntity.class, null, 0.0, 1.0);

        level = worldWith(ModBlocks.MINER_TNT);
        // Wire at power 1, next to a block already in place, is enough to prime it.
        level.m_46597_(POS.m_7918_(1, 0, 0), Blocks.f_50088_.m_49966_().m_61124_(RedStoneWireBlock.f_55500_, 1));
        primed(level, MinerTNTEntity.class, null, 0.0, 1.0);

        level = worldWith(ModBlocks.MINER_TNT);
        Chicken chicken = EntityType.f_20555_.m_20615_(level);
        chicken.m_7678_(0.5, 64.0, 0.5, -90.0F, 0.0F);
        level.m_7967_(chicken);
        // One tick with the chicken in the block's space does nothing. After the chicken gets 100
        // fire ticks, the next tick primes the block with the chicken as igniter, and the -90.0F
        // given to m_7678_ comes out as direction (1, 0).
        level.tick();
        assertTrue(level.m_8055_(POS).m_60713_(ModBlocks.MINER_TNT.get()));
        chicken.setRemainingFireTicks(100);
        level.tick();
        primed(level, MinerTNTEntity.class, chicken, 1.0, 0.0);

        level = worldWith(ModBlocks.MINER_TNT);
        player = Sandbox.player(level, POS.m_7918_(-2, 0, 0), ItemStack.EMPTY);
        // The fireball belongs to the player. After it hits the west face with fire ticks set, the
        // owner, not the fireball, must become the igniter.
        LargeFireball fireball = new LargeFireball(level, player, 1.0, 0.0, 0.0, 1);
        fireball.setRemainingFireTicks(100);
        fireball.hitBlock(POS, Direction.WEST);
        primed(level, MinerTNTEntity.class, player, 1.0, 0.0);

        level = worldWith(ModBlocks.MINER_TNT);
        level.catchFire(POS, Direction.UP);
        primed(level, MinerTNTEntity.class, null, 0.0, 1.0);

        level = worldWith(ModBlocks.MINER_TNT);
        // A strength-3 m_254849_ two blocks away primes the block with no igniter. The fuse must
        // be from 10 up to but not including 50, shorter than the 80 that a lit Miner gets.
        level.m_254849_(null, 2.5, 64.5, 0.5, 3.0F, Level.ExplosionInteraction.BLOCK);
        int fuse = primed(level, MinerTNTEntity.class, null, 0.0, 1.0).getFuse();
        assertTrue(fuse >= 10 && fuse < 50, "fuse " + fuse);
    }

    @Test
    void theFuseRunsDownWithATrailThenTheEffectRunsAndSavingKeepsIgniterAndDirection() {
        ServerLevel level = worldWith(ModBlocks.MINER_TNT);
        level.m_46597_(POS.m_7918_(0, -1, 0), Blocks.f_50069_.m_49966_());
        ServerPlayer player = Sandbox.player(level, POS.m_7918_(-2, 0, 0), Sandbox.flintAndSteel());
        player.useItemOn(InteractionHand.MAIN_HAND, POS, Direction.UP);
        BaseTNTEntity tnt = primed(level, MinerTNTEntity.class, player, 1.0, 0.0);

        // A second entity from ModEntityTypes.MINER_TNT is filled from the saved tag of tnt. It
        // must come back with the same igniter object, x direction 1 and fuse 80.
        BaseTNTEntity loaded = ModEntityTypes.MINER_TNT.get().m_20615_(level);
        loaded.load(tnt.saveWithoutId(new CompoundTag()));
        assertSame(player, loaded.getIgniter());
        assertEquals(1.0, loaded.getIgnitionDirection().f_82479_, 1.0E-6);
        assertEquals(80, loaded.getFuse());

        // After 79 of the 80 ticks the fuse reads 1, the entity remains and the block below POS is
        // untouched.
        Sandbox.tick(level, 79);
        assertEquals(1, tnt.getFuse());
        assertFalse(tnt.isRemoved());
        assertTrue(level.m_8055_(POS.m_7918_(0, -1, 0)).m_60713_(Blocks.f_50069_));
        // The 80th tick removes the entity and clears the block below. Exactly 80 f_123783_
        // particles have been sent by then, one per fuse tick.
        level.tick();
        assertTrue(tnt.isRemoved());
        assertTrue(level.m_8055_(POS.m_7918_(0, -1, 0)).m_60795_());
        assertEquals(80, level.particlesSent.stream().filter(particle -> particle == ParticleTypes.f_123783_).count());
    }
}
