// Stand-in of Minecraft: a plain replacement, not the game.
package net.minecraft.core;

public enum Direction {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    private final int x, y, z;

    Direction(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** The direction whose step has the largest dot product with the vector; NORTH for a zero vector. */
    public static Direction m_122366_(double x, double y, double z) {
        Direction nearest = NORTH;
        double best = 0.0;
        for (Direction direction : values()) {
            double dot = x * direction.x + y * direction.y + z * direction.z;
            if (dot > best) {
                best = dot;
                nearest = direction;
            }
        }
        return nearest;
    }

    public static Direction m_122372_(float x, float y, float z) {
        return m_122366_(x, y, z);
    }

    public AxisDirection m_122421_() {
        return x + y + z > 0 ? AxisDirection.POSITIVE : AxisDirection.NEGATIVE;
    }

    public Axis m_122434_() {
        return x != 0 ? Axis.X : y != 0 ? Axis.Y : Axis.Z;
    }

    public int getStepX() {
        return x;
    }

    public int getStepY() {
        return y;
    }

    public int getStepZ() {
        return z;
    }

    public enum Axis { X, Y, Z }

    public enum AxisDirection {
        POSITIVE, NEGATIVE;

        public int m_122540_() {
            return this == POSITIVE ? 1 : -1;
        }
    }
}
