// Stand-in for Minecraft.
package net.minecraft.core;

/**
 * Minecraft's Direction also has DOWN and UP; this stub has none.
 */
public enum Direction {
    SOUTH(0, 1),
    WEST(-1, 0),
    NORTH(0, -1),
    EAST(1, 0);
    private final int stepX;
    private final int stepZ;
    Direction(int stepX, int stepZ) {
        this.stepX = stepX;
        this.stepZ = stepZ;
    }
    public int getStepX() { return stepX; }
    public int getStepZ() { return stepZ; }
    public Direction getClockWise() { return values()[(ordinal() + 1) % 4]; }
    public Direction getCounterClockWise() { return values()[(ordinal() + 3) % 4]; }
    public Direction getOpposite() { return values()[(ordinal() + 2) % 4]; }
    public static Direction fromYRot(double yRot) { return values()[Math.floorMod((int) Math.floor(yRot / 90.0 + 0.5), 4)]; }
}
