/*
 * Registers the mod's generated assets and data with the client-side data gathering event by
 * handing it one provider factory per output kind. The subscriber is bound to the client
 * distribution, so these files come from a client data run.
 */
package dev.brarolin.ironchests.datagen;

import java.util.List;
import java.util.Set;

import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.data.event.GatherDataEvent;

/**
 * Wires every data provider into {@link GatherDataEvent.Client}: models
 * ({@link ModModelProvider}), language ({@link ModLanguageProvider}), recipes
 * ({@link ModRecipeProvider}), block and item tags, and block loot tables.
 */
@EventBusSubscriber(modid = "ironchests", value = Dist.CLIENT)
public final class IronChestsDataGenerator {

    /**
     * Holds only a static event handler, so it is never instantiated.
     */
    private IronChestsDataGenerator() {
    }

    @SubscribeEvent
    static void onGatherData(GatherDataEvent.Client event) {
        // Models and language need only the pack output, so their constructors serve directly as
        // factories.
        event.createProvider(ModModelProvider::new);
        event.createProvider(ModLanguageProvider::new);

        // Recipes go through the nested Runner, which builds a ModRecipeProvider once registries
        // are available.
        event.createProvider(ModRecipeProvider.Runner::new);
        event.createProvider(ModBlockTagsProvider::new);
        event.createProvider(ModItemTagsProvider::new);
        // The loot table provider gets an empty set of required tables and a single block
        // sub-provider, so ModBlockLootProvider supplies every generated loot table.
        event.createProvider((output, lookupProvider) -> new LootTableProvider(
                output,
                Set.of(),
                List.of(new LootTableProvider.SubProviderEntry(ModBlockLootProvider::new, LootContextParamSets.BLOCK)),
                lookupProvider));
    }
}
