// Stand-in for Minecraft.
package net.minecraft.world.item.component;

public record TooltipDisplay() { public static final TooltipDisplay DEFAULT = new TooltipDisplay(); }
