package dev.brarolin.ironchests.datagen;

import dev.brarolin.ironchests.ChestTier;
import dev.brarolin.ironchests.client.ChestSprites;
import dev.brarolin.ironchests.registry.ModBlocks;

import net.minecraft.client.data.models.BlockModelGenerators;
import net.minecraft.client.data.models.ItemModelGenerators;
import net.minecraft.client.data.models.ModelProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

/**
 * The chests' models and blockstates, built with the vanilla
 * {@link BlockModelGenerators#createChest chest generator} and the per-tier
 * textures from {@link ChestSprites#textureIds}.
 */
public class ModModelProvider extends ModelProvider {

    public ModModelProvider(PackOutput output) {
        super(output, "ironchests");
    }

    @Override
    protected void registerModels(BlockModelGenerators blockModels, ItemModelGenerators itemModels) {
        // Every tier must get a model here, as the provider expects a blockstate for each block in
        // its namespace.
        for (ChestTier tier : ChestTier.values()) {
            Block chest = ModBlocks.chest(tier).get();
            // Particles use the material block, while the chest is drawn with the tier's sprite
            // ids so it matches the renderer's textures.
            blockModels.createChest(chest, particleSourceFor(tier), ChestSprites.textureIds(tier), false);
        }
    }

    /**
     * The vanilla block whose texture the chest's particles use: the block of
     * the tier's material.
     */
    private static Block particleSourceFor(ChestTier tier) {
        // The switch has no default, so a new tier fails to compile here until it is given a
        // particle block.
        return switch (tier) {
            case COAL -> Blocks.COAL_BLOCK;
            case IRON -> Blocks.IRON_BLOCK;
            case GOLD -> Blocks.GOLD_BLOCK;
            case REDSTONE -> Blocks.REDSTONE_BLOCK;
            case LAPIS -> Blocks.LAPIS_BLOCK;
            case DIAMOND -> Blocks.DIAMOND_BLOCK;
            case EMERALD -> Blocks.EMERALD_BLOCK;
            case NETHERITE -> Blocks.NETHERITE_BLOCK;
        };
    }
}
