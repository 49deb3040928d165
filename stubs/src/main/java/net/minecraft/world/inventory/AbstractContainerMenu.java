// Stand-in for Minecraft.
package net.minecraft.world.inventory;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.entity.*;

public abstract class AbstractContainerMenu {
    public final NonNullList<Slot> slots = new NonNullList<>();
    private final MenuType<?> menuType;
    public final int containerId;
    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.containerId = containerId;
    }
    public MenuType<?> getType() { return menuType; }
    protected Slot addSlot(Slot slot) {
        slot.index = slots.size();
        slots.add(slot);
        return slot;
    }
    protected static void checkContainerSize(Container container, int minSize) {
        if (container.getContainerSize() < minSize) {
            throw new IllegalArgumentException("Container size " + container.getContainerSize() + " is smaller than expected " + minSize);
        }
    }
    protected void addStandardInventorySlots(Container inventory, int left, int top) {
        for (int slot = 9; slot < 45; slot++) {
            int column = slot % 9;
            addSlot(new Slot(inventory, slot % 36, left + column * 18, slot < 36 ? top + (slot / 9 - 1) * 18 : top + 58));
        }
    }
    public abstract boolean stillValid(Player player);
    public abstract ItemStack quickMoveStack(Player player, int slotIndex);
    public void removed(Player player) {}
    protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int step = 0; step < end - start && !stack.isEmpty(); step++) {
                Slot slot = slots.get(reverse ? end - 1 - step : start + step);
                ItemStack target = slot.getItem();
                // A fixed limit of 64 here, where Minecraft uses the smaller of the slot's and the
                // stack's maximum, checks mayPlace and also compares components.
                int amount = pass == 0 && ItemStack.isSameItem(target, stack) ? Math.min(stack.getCount(), 64 - target.getCount())
                        : pass == 1 && target.isEmpty() ? stack.getCount() : 0;
                if (amount > 0) {
                    slot.set(stack.copyWithCount(target.getCount() + amount));
                    stack.shrink(amount);
                    moved = true;
                }
            }
        }
        return moved;
    }
    public static int getRedstoneSignalFromBlockEntity(BlockEntity blockEntity) {
        if (!(blockEntity instanceof Container container)) return 0;
        float fill = 0.0F;
        // Each stack counts against 64 here; Minecraft divides by the item's own maximum stack
        // size.
        for (int slot = 0; slot < container.getContainerSize(); slot++) fill += container.getItem(slot).getCount() / 64.0F;
        fill /= container.getContainerSize();
        return fill == 0.0F ? 0 : 1 + (int) (fill * 14.0F);
    }
}
