// Example: the host's part only. Loads the mod in the stand-in host, lights a Miner TNT among stone as a player.
import com.alnetix.entities.base.BaseTNTEntity;
import com.alnetix.init.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.FlintAndSteelItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.ModLoader;

/**
 * Runs one Miner TNT as a program and prints how many f_50069_ blocks are in a 7×7×7 cube around
 * it, before and after it goes off.
 */
public class MinerExample {
    public static void main(String[] args) {
        ModLoader.load();
        ServerLevel level = new MinecraftServer().createLevel(
                ResourceKey.m_135785_(Registries.f_256858_, ResourceLocation.fromNamespaceAndPath("minecraft", "overworld")), 1L);
        BlockPos tnt = new BlockPos(0, 64, 0);
        // Fills the offsets -3 to 3 on every axis around (0, 64, 0), 343 blocks in all, with
        // f_50069_.
        for (int x = -3; x <= 3; x++) {
            for (int y = -3; y <= 3; y++) {
                for (int z = -3; z <= 3; z++) {
                    level.m_46597_(tnt.m_7918_(x, y, z), Blocks.f_50069_.m_49966_());
                }
            }
        }
        // Replacing the centre with the Miner block leaves 342 of those, which is the first count
        // printed.
        level.m_46597_(tnt, ModBlocks.MINER_TNT.get().m_49966_());
        ServerPlayer player = new ServerPlayer(level);
        // The player stands four blocks above the TNT and holds flint and steel with 64 durability
        // in the main hand.
        player.m_6027_(0.5, 68.0, 0.5);
        player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(new FlintAndSteelItem(new Item.Properties().durability(64))));
        level.m_7967_(player);

        System.out.println("Stone blocks before: " + countStone(level, tnt));
        player.useItemOn(InteractionHand.MAIN_HAND, tnt, Direction.UP);
        int ticks = 0;
        // Counts ticks until no BaseTNTEntity is left in the level. If the use did not prime the
        // block, no such entity exists and 0 is printed.
        while (level.getAllEntities().stream().anyMatch(entity -> entity instanceof BaseTNTEntity)) {
            level.tick();
            ticks++;
        }
        System.out.println("Miner TNT went off after " + ticks + " ticks");
        System.out.println("Stone blocks after: " + countStone(level, tnt));
    }

    /**
     * Uses the same bounds as the fill, so both counts cover the same 343 positions.
     */
    private static int countStone(ServerLevel level, BlockPos center) {
        int stone = 0;
        for (int x = -3; x <= 3; x++) {
            for (int y = -3; y <= 3; y++) {
                for (int z = -3; z <= 3; z++) {
                    stone += level.m_8055_(center.m_7918_(x, y, z)).m_60713_(Blocks.f_50069_) ? 1 : 0;
                }
            }
        }
        return stone;
    }
}
