/*
 * Registers the single menu type used by every chest tier. IMenuTypeExtension.create lets its
 * client factory, IronChestMenu::clientSide, read the extra open data written by
 * IronChestMenu.writeOpenData.
 */
package dev.brarolin.ironchests.registry;

import dev.brarolin.ironchests.menu.IronChestMenu;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/** Deferred registration for the shared Iron Chest container menu. */
public final class ModMenus {
    public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, "ironchests");

    public static final DeferredHolder<MenuType<?>, MenuType<IronChestMenu>> IRON_CHEST = REGISTRY.register("iron_chest",
            () -> IMenuTypeExtension.create(IronChestMenu::clientSide));

    private ModMenus() {
    }
}
