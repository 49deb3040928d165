package dev.brarolin.ironchests.datagen;

import dev.brarolin.ironchests.ChestTier;
import dev.brarolin.ironchests.registry.ModBlocks;
import dev.brarolin.ironchests.registry.ModItems;

import java.util.ArrayList;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

/**
 * Loot tables for the chest blocks: each tier drops itself, keeping its custom
 * name.
 *
 * The items of the explosion-proof tiers are passed as explosion resistant, so
 * their drops are not subject to explosion decay.
 */
public class ModBlockLootProvider extends BlockLootSubProvider {

    public ModBlockLootProvider(HolderLookup.Provider registries) {
        // All feature flags are enabled, so no chest is skipped for sitting behind a disabled
        // feature.
        super(explosionResistantDrops(), FeatureFlags.REGISTRY.allFlags(), registries);
    }

    private static Set<Item> explosionResistantDrops() {
        return ChestTier.stream()
                .filter(ChestTier::isExplosionProof)
                .map(tier -> ModItems.chest(tier).get())
                .collect(Collectors.toUnmodifiableSet());
    }

    @Override
    protected void generate() {
        for (ChestTier tier : ChestTier.values()) {
            Block chest = ModBlocks.chest(tier).get();
            // The nameable table copies the block entity's custom name onto the dropped item.
            add(chest, createNameableBlockEntityTable(chest));
        }
    }

    /**
     * The base class checks that every block returned here has a table, so this must list exactly
     * the chests given one in generate().
     */
    @Override
    protected Iterable<Block> getKnownBlocks() {
        return ChestTier.stream()
                .map(tier -> ModBlocks.chest(tier).get())
                .collect(Collectors.toCollection(ArrayList::new));
    }
}
