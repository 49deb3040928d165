/*
 * Serves as the mod entry point. The constructor registers the data component, block, block
 * entity, item, menu and creative tab registers on the mod event bus, then hooks up item
 * capability registration. That capability resolves a chest block of any tier to an item handler,
 * and when the chest is joined with a neighbour, the two block entities' containers are merged
 * into one handler.
 */
package dev.brarolin.ironchests;

import dev.brarolin.ironchests.block.IronChestBlock;
import dev.brarolin.ironchests.block.entity.IronChestBlockEntity;
import dev.brarolin.ironchests.registry.ModBlockEntities;
import dev.brarolin.ironchests.registry.ModBlocks;
import dev.brarolin.ironchests.registry.ModCreativeTabs;
import dev.brarolin.ironchests.registry.ModDataComponents;
import dev.brarolin.ironchests.registry.ModItems;
import dev.brarolin.ironchests.registry.ModMenus;

import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DoubleBlockCombiner;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.transfer.CombinedResourceHandler;
import net.neoforged.neoforge.transfer.ResourceHandler;
import net.neoforged.neoforge.transfer.item.ItemResource;
import net.neoforged.neoforge.transfer.item.VanillaContainerWrapper;

import org.jspecify.annotations.Nullable;

@Mod(IronChests.MOD_ID)
public final class IronChests {

    public static final String MOD_ID = "ironchests";

    /**
     * Chooses the handler by what combine finds. Two halves become one handler over both
     * containers, a lone chest wraps just its own container, and no block entity gives null,
     * meaning no capability.
     */
    private static final DoubleBlockCombiner.Combiner<IronChestBlockEntity, @Nullable ResourceHandler<ItemResource>> ITEM_HANDLER_COMBINER =
            new DoubleBlockCombiner.Combiner<>() {
                @Override
                public ResourceHandler<ItemResource> acceptDouble(IronChestBlockEntity first, IronChestBlockEntity second) {
                    // The first half's container is passed first, so automation sees both chests
                    // as one inventory in that order.
                    return new CombinedResourceHandler<>(VanillaContainerWrapper.of(first), VanillaContainerWrapper.of(second));
                }

                @Override
                public ResourceHandler<ItemResource> acceptSingle(IronChestBlockEntity blockEntity) {
                    return VanillaContainerWrapper.of(blockEntity);
                }

                @Override
                public @Nullable ResourceHandler<ItemResource> acceptNone() {
                    return null;
                }
            };

    public IronChests(IEventBus modEventBus) {
        ModDataComponents.REGISTRY.register(modEventBus);

        ModBlocks.REGISTRY.register(modEventBus);
        ModBlockEntities.REGISTRY.register(modEventBus);
        ModItems.REGISTRY.register(modEventBus);
        ModMenus.REGISTRY.register(modEventBus);

        ModCreativeTabs.REGISTRY.register(modEventBus);

        // Item capability registered here so both chest halves resolve through the double-chest-aware combiner.
        modEventBus.addListener(IronChests::registerCapabilities);
    }

    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }

    private static void registerCapabilities(RegisterCapabilitiesEvent event) {
        // The block suppliers are resolved only when the event fires, by which point registration
        // has filled them, giving one block per tier.
        Block[] chests = ChestTier.stream()
                .map(tier -> ModBlocks.chest(tier).get())
                .toArray(Block[]::new);

        event.registerBlock(
                Capabilities.Item.BLOCK,
                (level, pos, state, blockEntity, side) -> {
                    // The same handler is returned whatever side is asked. A state whose block
                    // isn't an IronChestBlock yields null, so no capability is exposed.
                    Block block = state.getBlock();
                    return block instanceof IronChestBlock chest
                            ? chest.combine(state, level, pos, true).apply(ITEM_HANDLER_COMBINER)
                            : null;
                },
                chests
        );
    }
}
