/*
 * Thin wrappers that send particles from a ServerLevel: a single call, a straight line of evenly
 * spaced points, and a random cluster around a centre.
 */
package com.alnetix.util;

import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.Vec3;

import org.joml.Vector3f;

public final class ParticleHelper {
    private ParticleHelper() {
    }

    public static DustParticleOptions dust(float red, float green, float blue, float scale) {
        return new DustParticleOptions(new Vector3f(red, green, blue), scale);
    }

    public static void spawn(ServerLevel level, ParticleOptions particle, double x, double y, double z, int count,
            double spreadX, double spreadY, double spreadZ, double speed) {
        level.m_8767_(particle, x, y, z, count, spreadX, spreadY, spreadZ, speed);
    }

    public static void spawnLine(ServerLevel level, ParticleOptions particle, Vec3 start, Vec3 end, int steps,
            double spread, double speed) {
        // Zero or negative steps draw nothing, which also keeps 1.0 / steps from dividing by zero.
        if (steps <= 0) {
            return;
        }

        Vec3 delta = end.m_82546_(start).m_82490_(1.0 / steps);
        // index runs from 0 to steps inclusive, giving steps + 1 points with both ends drawn. From
        // x 0 to x 4 with 4 steps, the points sit at 0, 1, 2, 3 and 4.
        for (int index = 0; index <= steps; index++) {
            Vec3 current = start.m_82549_(delta.m_82490_(index));
            spawn(level, particle, current.f_82479_, current.f_82480_, current.f_82481_, 1, spread, spread, spread, speed);
        }
    }

    public static void spawnBurst(ServerLevel level, ParticleOptions particle, Vec3 center, int count, double radius) {
        for (int index = 0; index < count; index++) {
            // On each axis the offset is the random value minus 0.5, times radius. Each point is
            // then sent as one particle with zero spread and zero speed, and a count of zero or
            // less sends nothing.
            Vec3 randomOffset = new Vec3(
                    (level.f_46441_.m_188500_() - 0.5) * radius,
                    (level.f_46441_.m_188500_() - 0.5) * radius,
                    (level.f_46441_.m_188500_() - 0.5) * radius);
            Vec3 position = center.m_82549_(randomOffset);
            spawn(level, particle, position.f_82479_, position.f_82480_, position.f_82481_, 1, 0.0, 0.0, 0.0, 0.0);
        }
    }
}
