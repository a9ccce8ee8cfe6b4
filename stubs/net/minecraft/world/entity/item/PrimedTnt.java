// Stand-in of Minecraft: a plain replacement, not the game.
package net.minecraft.world.entity.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class PrimedTnt extends Entity {
    private int fuse = 80;

    public PrimedTnt(EntityType<? extends PrimedTnt> type, Level level) {
        super(type, level);
    }

    public void m_32085_(int fuse) {
        this.fuse = fuse;
    }

    public int getFuse() {
        return fuse;
    }

    /** The fuse runs down a tick at a time; at 0 the entity is removed and explodes on the server. */
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (--fuse <= 0) {
            m_146870_();
            if (!m_9236_().f_46443_) {
                m_32103_();
            }
        }
    }

    protected void m_32103_() {
        m_9236_().m_254849_(this, m_20185_(), m_20227_(0.0625), m_20189_(), 4.0F, Level.ExplosionInteraction.TNT);
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        tag.m_128405_("Fuse", fuse);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        fuse = tag.m_128451_("Fuse");
    }
}
