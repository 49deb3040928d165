/*
 * Fills the chest block tags under the ironchests namespace in one pass over all tiers, with the
 * needed tool tier chosen per tier by toolTierTagFor.
 */
package dev.brarolin.ironchests.datagen;

import dev.brarolin.ironchests.ChestTier;
import dev.brarolin.ironchests.ModTags;
import dev.brarolin.ironchests.registry.ModBlocks;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.BlockTagsProvider;

/**
 * Block tags: tool requirements (which tool *tier* a chest wants), the
 * {@code mineable/pickaxe} catch-all, and membership in {@link
 * ModTags.Blocks#CHESTS}.
 */
public class ModBlockTagsProvider extends BlockTagsProvider {

    public ModBlockTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        super(output, registries, "ironchests");
    }

    @Override
    protected void addTags(HolderLookup.Provider registries) {
        // tag(...) returns the same builder for a given key on every iteration, so each tier
        // appends to the shared tags rather than replacing them.
        for (ChestTier tier : ChestTier.values()) {
            Block chest = ModBlocks.chest(tier).get();

            tag(BlockTags.MINEABLE_WITH_PICKAXE).add(chest);
            tag(toolTierTagFor(tier)).add(chest);
            tag(ModTags.Blocks.CHESTS).add(chest);
        }
    }

    private static TagKey<Block> toolTierTagFor(ChestTier tier) {
        // The switch has no default, so adding a ChestTier constant without a case here fails to
        // compile. For example, GOLD and LAPIS land in needs-iron-tool, while COAL needs only
        // stone.
        return switch (tier) {
            case COAL, IRON -> BlockTags.NEEDS_STONE_TOOL;
            case GOLD, EMERALD, REDSTONE, LAPIS -> BlockTags.NEEDS_IRON_TOOL;
            case DIAMOND, NETHERITE -> BlockTags.NEEDS_DIAMOND_TOOL;
        };
    }
}
