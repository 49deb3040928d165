// Stand-in for Minecraft.
package net.minecraft.world.level.material;

public enum MapColor {
    COLOR_BLACK, METAL, GOLD, EMERALD, FIRE, LAPIS, DIAMOND
}
