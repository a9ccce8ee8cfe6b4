// Stand-in of Minecraft: a plain replacement, not the game.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

/**
 * The power argument is ignored here, unlike the game.
 */
public class LargeFireball extends Projectile {
    public LargeFireball(Level level, @Nullable LivingEntity owner, double dx, double dy, double dz, int power) {
        super(EntityType.MISC, level, owner);
        m_20334_(dx, dy, dz);
    }
}
