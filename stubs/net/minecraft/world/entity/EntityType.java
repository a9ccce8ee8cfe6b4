// Stand-in of Minecraft: a plain replacement, not the game.
package net.minecraft.world.entity;

import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class EntityType<T extends Entity> {
    public static final EntityType<LightningBolt> f_20465_ = new EntityType<>(LightningBolt::new, 0.0F, 0.0F);
    public static final EntityType<Slime> f_20526_ = new EntityType<>(Slime::new, 2.04F, 2.04F);
    public static final EntityType<Chicken> f_20555_ = new EntityType<>(Chicken::new, 0.4F, 0.7F);
    /** Host side: the types of entities built by their own constructors. */
    public static final EntityType<Entity> MISC = new EntityType<>(null, 1.0F, 1.0F);
    public static final EntityType<Entity> PLAYER = new EntityType<>(null, 0.6F, 1.8F);
    private final EntityFactory<T> factory;
    public final float width;
    public final float height;

    public EntityType(EntityFactory<T> factory, float width, float height) {
        this.factory = factory;
        this.width = width;
        this.height = height;
    }

    @Nullable
    public T m_20615_(Level level) {
        // A type with no factory, such as MISC or PLAYER, throws here, while Minecraft returns
        // null for a type whose features are disabled.
        return factory.create(this, level);
    }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private float width = 0.6F;
        private float height = 1.8F;

        private Builder(EntityFactory<T> factory) {
            this.factory = factory;
        }

        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory);
        }

        public Builder<T> m_20699_(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * The tracking range and update interval are ignored here, while Minecraft stores both on
         * the built type.
         */
        public Builder<T> m_20702_(int range) {
            return this;
        }

        public Builder<T> m_20717_(int interval) {
            return this;
        }

        public EntityType<T> m_20712_(String id) {
            return new EntityType<>(factory, width, height);
        }
    }
}
