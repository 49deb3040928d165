// Stand-in for Minecraft.
package net.minecraft.client.renderer;

import net.minecraft.world.level.block.state.properties.*;

public record MultiblockChestResources<T>(T single, T left, T right) {
    public T select(ChestType type) {
        return switch (type) {
            case SINGLE -> single;
            case LEFT -> left;
            case RIGHT -> right;
        };
    }
}
