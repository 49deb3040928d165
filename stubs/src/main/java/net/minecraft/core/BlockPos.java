// Stand-in for Minecraft.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
    /**
     * Ignores the direction's Y step, unlike Minecraft's BlockPos.relative, which also moves up
     * and down.
     */
    public BlockPos relative(Direction direction) { return new BlockPos(x + direction.getStepX(), y, z + direction.getStepZ()); }
}
