// Stand-in of Minecraft: a plain replacement, not the game.
package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.ItemLike;

import org.jetbrains.annotations.Nullable;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    @Nullable
    private final Item item;
    private int count;
    private int damage;
    @Nullable
    private CompoundTag tag;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(@Nullable ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }

    @Nullable
    public Item m_41720_() {
        // Null for EMPTY, where the game returns the air item.
        return item;
    }

    public boolean m_150930_(Item other) {
        return item == other;
    }

    public void m_41774_(int amount) {
        count -= amount;
    }

    public int getCount() {
        return count;
    }

    public CompoundTag m_41784_() {
        if (tag == null) {
            tag = new CompoundTag();
        }
        return tag;
    }

    /** Damages an item that has durability; when it breaks, onBroken runs and one is used up. */
    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        // Unlike the game, creative players, Unbreaking and the client side are not exempt here.
        if (item == null || item.maxDamage <= 0) {
            return;
        }
        damage += amount;
        if (damage >= item.maxDamage) {
            onBroken.accept(entity);
            m_41774_(1);
            damage = 0;
        }
    }

    public int getDamageValue() {
        return damage;
    }
}
