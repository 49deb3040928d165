// Stand-in for Minecraft.
package net.minecraft.world;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

/**
 * Unlike Minecraft's, setChanged and stillValid do not reach either half; Container's defaults
 * apply.
 */
public record CompoundContainer(Container container1, Container container2) implements Container {
    public int getContainerSize() { return container1.getContainerSize() + container2.getContainerSize(); }
    private Container part(int slot) { return slot < container1.getContainerSize() ? container1 : container2; }
    private int index(int slot) { return slot < container1.getContainerSize() ? slot : slot - container1.getContainerSize(); }
    public ItemStack getItem(int slot) { return part(slot).getItem(index(slot)); }
    public void setItem(int slot, ItemStack stack) { part(slot).setItem(index(slot), stack); }
    public void startOpen(Player player) {
        container1.startOpen(player);
        container2.startOpen(player);
    }
    public void stopOpen(Player player) {
        container1.stopOpen(player);
        container2.stopOpen(player);
    }
}
