// Stand-in of Minecraft: a plain replacement, not the game.
package net.minecraft.core.particles;

/**
 * Each type here is a bare object with no id or registration, unlike the game, which registers
 * every particle type under a name.
 */
public final class ParticleTypes {
    public static final SimpleParticleType f_123744_ = new SimpleParticleType();
    public static final SimpleParticleType f_123748_ = new SimpleParticleType();
    public static final SimpleParticleType f_123750_ = new SimpleParticleType();
    public static final SimpleParticleType f_123754_ = new SimpleParticleType();
    public static final SimpleParticleType f_123755_ = new SimpleParticleType();
    public static final SimpleParticleType f_123756_ = new SimpleParticleType();
    public static final SimpleParticleType f_123759_ = new SimpleParticleType();
    public static final SimpleParticleType f_123760_ = new SimpleParticleType();
    public static final SimpleParticleType f_123762_ = new SimpleParticleType();
    public static final SimpleParticleType f_123765_ = new SimpleParticleType();
    public static final SimpleParticleType f_123783_ = new SimpleParticleType();
    public static final SimpleParticleType f_123789_ = new SimpleParticleType();
    public static final SimpleParticleType f_123796_ = new SimpleParticleType();
    public static final SimpleParticleType f_123797_ = new SimpleParticleType();
    public static final SimpleParticleType f_123803_ = new SimpleParticleType();
    public static final SimpleParticleType f_123810_ = new SimpleParticleType();
    public static final SimpleParticleType f_123813_ = new SimpleParticleType();
    public static final SimpleParticleType f_123815_ = new SimpleParticleType();
    public static final SimpleParticleType f_175821_ = new SimpleParticleType();
    public static final SimpleParticleType f_175830_ = new SimpleParticleType();
    public static final SimpleParticleType f_175833_ = new SimpleParticleType();
    public static final ParticleType<BlockParticleOption> f_123794_ = new ParticleType<>();

    private ParticleTypes() {
    }
}
