/*
 * Registers one IronChestBlockItem per ChestTier, named like the tier's block, and keeps the
 * holders in an unmodifiable enum-keyed map. Each item's properties carry the chest_tier component
 * set to its tier, plus fire resistance for fireproof tiers. The block lookup through ModBlocks
 * happens inside the factory, so it runs at registration time rather than while this class
 * initializes.
 */
package dev.brarolin.ironchests.registry;

import dev.brarolin.ironchests.ChestTier;
import dev.brarolin.ironchests.item.IronChestBlockItem;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/** Deferred registrations for tiered chest block items. */
public final class ModItems {
    public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("ironchests");
    /**
     * Must stay below REGISTRY, because registerChestItems uses it during static initialization.
     */
    private static final Map<ChestTier, DeferredItem<IronChestBlockItem>> CHESTS = registerChestItems();

    private ModItems() {
    }

    private static Map<ChestTier, DeferredItem<IronChestBlockItem>> registerChestItems() {
        EnumMap<ChestTier, DeferredItem<IronChestBlockItem>> chests = new EnumMap<>(ChestTier.class);
        for (ChestTier tier : ChestTier.values()) {
            DeferredItem<IronChestBlockItem> item = REGISTRY.registerItem(
                    tier.blockName(),
                    properties -> new IronChestBlockItem(ModBlocks.chest(tier).get(), tier, properties),
                    () -> chestItemProperties(tier)
            );
            chests.put(tier, item);
        }
        return Collections.unmodifiableMap(chests);
    }

    private static Item.Properties chestItemProperties(ChestTier tier) {
        // useBlockDescriptionPrefix gives the item its block's description key, so the item and
        // the block share one translated name.
        Item.Properties properties = new Item.Properties()
                .useBlockDescriptionPrefix()
                .component(ModDataComponents.CHEST_TIER.get(), tier);
        return tier.isFireproof() ? properties.fireResistant() : properties;
    }

    public static DeferredItem<IronChestBlockItem> chest(ChestTier tier) {
        return CHESTS.get(tier);
    }

    public static Map<ChestTier, DeferredItem<IronChestBlockItem>> chests() {
        return CHESTS;
    }
}
