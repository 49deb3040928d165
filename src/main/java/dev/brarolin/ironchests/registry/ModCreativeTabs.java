/*
 * Registers one creative tab under the ironchests namespace, titled from a translation key and
 * using the iron-tier chest item as its icon. Its display list adds each tier's item from
 * ModItems, resolving the holders only when the tab contents are built.
 */
package dev.brarolin.ironchests.registry;

import dev.brarolin.ironchests.ChestTier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/** Creative tab containing every tiered chest item. */
public final class ModCreativeTabs {
    public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "ironchests");

    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> IRON_CHESTS = REGISTRY.register("iron_chests",
            () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.ironchests.iron_chests"))
                    .icon(() -> new ItemStack(ModItems.chest(ChestTier.IRON).get()))
                    .displayItems((parameters, output) -> {
                        // ChestTier declaration order sets the order in which the items appear in
                        // the tab.
                        for (ChestTier tier : ChestTier.values()) {
                            output.accept(ModItems.chest(tier).get());
                        }
                    })
                    .build());

    private ModCreativeTabs() {
    }
}
