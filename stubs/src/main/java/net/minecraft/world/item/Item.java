// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.component.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.item.component.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    final Map<DataComponentType<?>, Object> components;
    private final boolean fireResistant;
    public Item(Properties properties) {
        components = properties.components;
        fireResistant = properties.fireResistant;
    }
    public Item asItem() { return this; }
    public boolean isFireResistant() { return fireResistant; }
    public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay display, Consumer<Component> lines, TooltipFlag flag) {}
    public interface TooltipContext { TooltipContext EMPTY = new TooltipContext() {}; }
    public static class Properties {
        private final Map<DataComponentType<?>, Object> components = new HashMap<>();
        private boolean fireResistant;
        /**
         * This does nothing here, while in Minecraft it makes the item use its block's description
         * id.
         */
        public Properties useBlockDescriptionPrefix() { return this; }
        public <T> Properties component(DataComponentType<T> type, T value) { components.put(type, value); return this; }
        public Properties fireResistant() { fireResistant = true; return this; }
    }
}
