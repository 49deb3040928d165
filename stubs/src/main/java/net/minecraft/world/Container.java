// Stand-in for Minecraft.
package net.minecraft.world;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public interface Container {
    int getContainerSize();
    ItemStack getItem(int slot);
    void setItem(int slot, ItemStack stack);
    default void setChanged() {}
    default void startOpen(Player player) {}
    default void stopOpen(Player player) {}
    /**
     * Always true by default in this stub; Minecraft leaves stillValid abstract.
     */
    default boolean stillValid(Player player) { return true; }
}
