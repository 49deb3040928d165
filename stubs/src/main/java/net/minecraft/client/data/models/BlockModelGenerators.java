// Stand-in for Minecraft.
package net.minecraft.client.data.models;

import static net.minecraft.data.PackOutput.Target.RESOURCE_PACK;

import net.minecraft.client.renderer.*;
import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;

public record BlockModelGenerators(PackOutput output) {
    public void createChest(Block chest, Block particle, MultiblockChestResources<Identifier> textures, boolean useGiftTexture) {
        Identifier id = BuiltInRegistries.BLOCK.getKey(chest);
        Identifier model = id.withPrefix("block/");
        // Writes straight to disk through PackOutput, while Minecraft's generator hands its models
        // to consumers that its model provider later saves.
        output.writeJson(RESOURCE_PACK, "blockstates", id, "{'variants': {'': {'model': '%s'}}}".formatted(model));
        output.writeJson(RESOURCE_PACK, "models", model,
                "{'textures': {'particle': '%s'}}".formatted(BuiltInRegistries.BLOCK.getKey(particle).withPrefix("block/")));
        output.writeJson(RESOURCE_PACK, "items", id, ("{'model': {'type': 'minecraft:special', 'base': 'minecraft:item/chest', "
                + "'model': {'type': 'minecraft:chest', 'texture': '%s'}}}").formatted(textures.single()));
    }
}
