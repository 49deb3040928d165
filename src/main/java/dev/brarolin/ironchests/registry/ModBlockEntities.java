/*
 * Registers one block entity type under the ironchests namespace, shared by the chest blocks of
 * every tier. validBlocks looks up each tier's block from ModBlocks only when the type's supplier
 * runs, so those blocks must already be registered by then.
 */
package dev.brarolin.ironchests.registry;

import dev.brarolin.ironchests.ChestTier;
import dev.brarolin.ironchests.block.entity.IronChestBlockEntity;

import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/** Deferred registration for Iron Chest block entities. */
public final class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "ironchests");

    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<IronChestBlockEntity>> IRON_CHEST = REGISTRY.register("iron_chest",
            () -> new BlockEntityType<>(IronChestBlockEntity::new, validBlocks()));

    private ModBlockEntities() {
    }

    /**
     * Builds an unmodifiable set holding the block of each tier from ChestTier.stream().
     */
    private static Set<Block> validBlocks() {
        return ChestTier.stream()
                .map(tier -> ModBlocks.chest(tier).get())
                .collect(Collectors.toUnmodifiableSet());
    }
}
