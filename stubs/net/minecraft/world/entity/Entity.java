// Stand-in of Minecraft: a plain replacement, not the game. No physics: an entity stays where it is put.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class Entity {
    public float f_19789_;
    public int f_19797_;
    private final EntityType<?> type;
    private final Level level;
    private final UUID uuid;
    private double x, y, z;
    private float yRot, xRot;
    private Vec3 deltaMovement = Vec3.ZERO;
    private final CompoundTag persistentData = new CompoundTag();
    private int remainingFireTicks;
    private boolean shiftKeyDown;
    private boolean removed;
    @Nullable
    private Component customName;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        // The UUID is two raw longs from the level's random, while Minecraft draws from the
        // entity's own random and sets the version-4 bits.
        this.uuid = new UUID(level.f_46441_.nextLong(), level.f_46441_.nextLong());
    }

    public Level m_9236_() {
        return level;
    }

    public void m_146870_() {
        removed = true;
        level.getAllEntities().remove(this);
    }

    /** Counts the tick and lets the block the entity stands in act on it. */
    public void m_8119_() {
        f_19797_++;
        BlockPos pos = m_20183_();
        BlockState state = level.m_8055_(pos);
        // Only the block at its position is asked here, while Minecraft asks each block its box
        // overlaps as it moves.
        state.m_60734_().m_7892_(state, level, pos, this);
    }

    protected void m_7378_(CompoundTag tag) {
    }

    protected void m_7380_(CompoundTag tag) {
    }

    /** Host side: saving and loading, as a chunk does. */
    public CompoundTag saveWithoutId(CompoundTag tag) {
        // Only subclass data is written here, while Minecraft also saves position, motion,
        // rotation, UUID and the persistent data, and load reads them back.
        m_7380_(tag);
        return tag;
    }

    public void load(CompoundTag tag) {
        m_7378_(tag);
    }

    public UUID m_20148_() {
        return uuid;
    }

    public Vec3 m_20154_() {
        double yaw = Math.toRadians(yRot), pitch = Math.toRadians(xRot);
        return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public Vec3 m_20182_() {
        return new Vec3(x, y, z);
    }

    public BlockPos m_20183_() {
        return BlockPos.m_274446_(m_20182_());
    }

    public Vec3 m_20184_() {
        return deltaMovement;
    }

    public void m_20256_(Vec3 motion) {
        this.deltaMovement = motion;
    }

    public void m_20334_(double x, double y, double z) {
        m_20256_(new Vec3(x, y, z));
    }

    public double m_20185_() {
        return x;
    }

    public double m_20186_() {
        return y;
    }

    public double m_20189_() {
        return z;
    }

    public double m_20227_(double scale) {
        return y + type.height * scale;
    }

    public AABB m_20191_() {
        double half = type.width / 2.0;
        return new AABB(x - half, y, z - half, x + half, y + type.height, z + half);
    }

    public float m_20206_() {
        return type.height;
    }

    public void m_6021_(double x, double y, double z) {
        m_6027_(x, y, z);
    }

    public void m_6027_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        m_6027_(x, y, z);
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public boolean m_6060_() {
        return remainingFireTicks > 0;
    }

    public void setRemainingFireTicks(int ticks) {
        this.remainingFireTicks = ticks;
    }

    public boolean m_6144_() {
        return shiftKeyDown;
    }

    public void setShiftKeyDown(boolean shiftKeyDown) {
        this.shiftKeyDown = shiftKeyDown;
    }

    public void m_6593_(@Nullable Component name) {
        this.customName = name;
    }

    @Nullable
    public Component getCustomName() {
        return customName;
    }

    public void m_20340_(boolean visible) {
    }

    public CompoundTag getPersistentData() {
        return persistentData;
    }

    public boolean isRemoved() {
        return removed;
    }
}
