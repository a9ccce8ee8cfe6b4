// Stand-in of Minecraft: a plain replacement, not the game. Values are kept as Java objects.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.jetbrains.annotations.Nullable;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new HashMap<>();

    public UUID m_128342_(String key) {
        int[] parts = (int[]) values.get(key);
        return new UUID((long) parts[0] << 32 | parts[1] & 0xFFFFFFFFL, (long) parts[2] << 32 | parts[3] & 0xFFFFFFFFL);
    }

    public void m_128362_(String key, UUID uuid) {
        long most = uuid.getMostSignificantBits(), least = uuid.getLeastSignificantBits();
        values.put(key, new int[] {(int) (most >> 32), (int) most, (int) (least >> 32), (int) least});
    }

    public boolean m_128403_(String key) {
        return values.get(key) instanceof int[] parts && parts.length == 4;
    }

    public void m_128347_(String key, double value) {
        values.put(key, value);
    }

    public double m_128459_(String key) {
        return values.get(key) instanceof Number number ? number.doubleValue() : 0.0;
    }

    public void m_128356_(String key, long value) {
        values.put(key, value);
    }

    public long m_128454_(String key) {
        return values.get(key) instanceof Number number ? number.longValue() : 0L;
    }

    public void m_128405_(String key, int value) {
        values.put(key, value);
    }

    public int m_128451_(String key) {
        return values.get(key) instanceof Number number ? number.intValue() : 0;
    }

    public void m_128359_(String key, String value) {
        values.put(key, value);
    }

    public String m_128461_(String key) {
        return values.get(key) instanceof String text ? text : "";
    }

    @Nullable
    public Tag m_128365_(String key, Tag tag) {
        return values.put(key, tag) instanceof Tag previous ? previous : null;
    }

    public CompoundTag m_128469_(String key) {
        return values.get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
    }

    /** A list whose elements are not all of elementType (10 = compound) reads as empty. */
    public ListTag m_128437_(String key, int elementType) {
        if (values.get(key) instanceof ListTag list && list.stream().allMatch(tag -> elementType == 10 && tag instanceof CompoundTag)) {
            return list;
        }
        return new ListTag();
    }

    /** Type 10 is a compound, 99 any number; other types are not asked for. */
    public boolean m_128425_(String key, int tagType) {
        Object value = values.get(key);
        return tagType == 10 ? value instanceof CompoundTag : tagType == 99 && value instanceof Number;
    }

    @Override
    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        // Values that are not tags, such as the int arrays behind UUIDs, are shared with the copy,
        // while Minecraft copies int arrays.
        values.forEach((key, value) -> copy.values.put(key, value instanceof Tag tag ? tag.m_6426_() : value));
        return copy;
    }
}
