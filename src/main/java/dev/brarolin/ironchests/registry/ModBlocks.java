/*
 * Registers one IronChestBlock per ChestTier value under the tier's block name. The resulting
 * holders are kept in an unmodifiable enum-keyed map for lookup by tier. The entries are added to
 * REGISTRY as soon as this class is initialized.
 */
package dev.brarolin.ironchests.registry;

import dev.brarolin.ironchests.ChestTier;
import dev.brarolin.ironchests.block.IronChestBlock;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

/** Deferred registrations for every Iron Chest block. */
public final class ModBlocks {
    public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("ironchests");
    /**
     * Must stay below REGISTRY, because registerChests uses it during static initialization, and a
     * reversed order would find REGISTRY still null.
     */
    private static final Map<ChestTier, DeferredBlock<IronChestBlock>> CHESTS = registerChests();

    private ModBlocks() {
    }

    private static Map<ChestTier, DeferredBlock<IronChestBlock>> registerChests() {
        EnumMap<ChestTier, DeferredBlock<IronChestBlock>> chests = new EnumMap<>(ChestTier.class);
        for (ChestTier tier : ChestTier.values()) {
            // Block properties come from the tier, and the factory captures the tier so each block
            // is built with its own.
            DeferredBlock<IronChestBlock> block = REGISTRY.registerBlock(
                    tier.blockName(),
                    properties -> new IronChestBlock(tier, properties),
                    tier::blockProperties
            );
            chests.put(tier, block);
        }
        return Collections.unmodifiableMap(chests);
    }

    public static DeferredBlock<IronChestBlock> chest(ChestTier tier) {
        return CHESTS.get(tier);
    }

    public static Map<ChestTier, DeferredBlock<IronChestBlock>> chests() {
        return CHESTS;
    }
}
