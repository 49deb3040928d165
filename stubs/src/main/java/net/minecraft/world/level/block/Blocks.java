// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.state.*;

public final class Blocks {
    /**
     * Every block here, the chest and air included, is a plain Block with default properties,
     * unlike Minecraft's own block classes.
     */
    public static final Block AIR = register("air"), CHEST = register("chest"), COAL_BLOCK = register("coal_block"),
            IRON_BLOCK = register("iron_block"), GOLD_BLOCK = register("gold_block"), REDSTONE_BLOCK = register("redstone_block"),
            LAPIS_BLOCK = register("lapis_block"), DIAMOND_BLOCK = register("diamond_block"), EMERALD_BLOCK = register("emerald_block"),
            NETHERITE_BLOCK = register("netherite_block");
    private static Block register(String name) {
        return Registry.register(BuiltInRegistries.BLOCK, Identifier.withDefaultNamespace(name), new Block(BlockBehaviour.Properties.of()));
    }
}
