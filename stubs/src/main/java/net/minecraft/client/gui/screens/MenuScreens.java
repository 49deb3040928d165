// Stand-in for Minecraft.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public final class MenuScreens {
    public static final Map<MenuType<?>, ScreenConstructor<?>> SCREENS = new LinkedHashMap<>();
    public static <M extends AbstractContainerMenu> void register(MenuType<? extends M> type, ScreenConstructor<M> factory) {
        SCREENS.put(type, factory);
    }
    public static <M extends AbstractContainerMenu> AbstractContainerScreen<?> create(M menu, Inventory inventory, Component title) {
        ScreenConstructor<M> factory = (ScreenConstructor<M>) SCREENS.get(menu.getType());
        // An unregistered type gives null in this stub, whereas Minecraft logs a warning and opens
        // no screen.
        return factory == null ? null : factory.create(menu, inventory, title);
    }
    public interface ScreenConstructor<T extends AbstractContainerMenu> {
        AbstractContainerScreen<T> create(T menu, Inventory inventory, Component title);
    }
}
