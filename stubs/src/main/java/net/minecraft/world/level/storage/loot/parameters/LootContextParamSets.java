// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.resources.*;

public final class LootContextParamSets {
    /**
     * This is only an identifier here, while Minecraft's is a set of context keys.
     */
    public static final Identifier BLOCK = Identifier.withDefaultNamespace("block");
}
