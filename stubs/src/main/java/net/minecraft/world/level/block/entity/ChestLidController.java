// Stand-in for Minecraft.
package net.minecraft.world.level.block.entity;

public class ChestLidController {
    private boolean shouldBeOpen;
    private float openness;
    private float oldOpenness;
    public void shouldBeOpen(boolean shouldBeOpen) { this.shouldBeOpen = shouldBeOpen; }
    public void tickLid() {
        oldOpenness = openness;
        openness = Math.max(0.0F, Math.min(1.0F, openness + (shouldBeOpen ? 0.1F : -0.1F)));
    }
    public float getOpenness(float partialTicks) { return oldOpenness + partialTicks * (openness - oldOpenness); }
}
