/*
 * Registers the chest_tier data component, which stores a ChestTier on item stacks, is saved with
 * ChestTier.CODEC, and is sent to clients with ChestTier.STREAM_CODEC.
 */
package dev.brarolin.ironchests.registry;

import dev.brarolin.ironchests.ChestTier;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/** Deferred registration for data components stored on chest item stacks. */
public final class ModDataComponents {
    public static final DeferredRegister<DataComponentType<?>> REGISTRY = DeferredRegister.create(Registries.DATA_COMPONENT_TYPE, "ironchests");

    public static final DeferredHolder<DataComponentType<?>, DataComponentType<ChestTier>> CHEST_TIER = REGISTRY.register("chest_tier",
            () -> DataComponentType.<ChestTier>builder()
                    .persistent(ChestTier.CODEC)
                    .networkSynchronized(ChestTier.STREAM_CODEC)
                    .cacheEncoding()
                    .build());

    private ModDataComponents() {
    }
}
