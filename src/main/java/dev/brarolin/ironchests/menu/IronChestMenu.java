/*
 * Container menu shared by every chest tier. The tier and paired flag select a ChestGrid, whose
 * rows and columns lay out the chest slots, and the standard player inventory slots are added
 * below them. On the server the menu wraps the real container. On the client, clientSide rebuilds
 * it from the open data written by writeOpenData and backs it with an empty SimpleContainer of the
 * same size. Chest slots take menu indices 0 to slotCount-1 and player slots follow, which
 * quickMoveStack relies on. startOpen in the constructor is matched by stopOpen in removed.
 */
package dev.brarolin.ironchests.menu;

import dev.brarolin.ironchests.ChestGrid;
import dev.brarolin.ironchests.ChestTier;
import dev.brarolin.ironchests.registry.ModMenus;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/** Server-authoritative menu used by all Iron Chest tiers, including paired containers. */
public class IronChestMenu extends AbstractContainerMenu {
    private static final int GRID_LEFT = 8;
    private static final int GRID_TOP = 18;
    private static final int PLAYER_INVENTORY_GAP = 13;
    // Width of the nine-slot player inventory; used to center it under wider grids.
    private static final int PLAYER_INVENTORY_WIDTH = 162;

    private final Container container;
    private final ChestTier tier;
    private final boolean paired;
    private final ChestGrid grid;

    public IronChestMenu(int containerId, Inventory playerInventory, Container container, ChestTier tier, boolean paired) {
        super(ModMenus.IRON_CHEST.get(), containerId);
        this.tier = tier;
        this.paired = paired;
        this.grid = tier.gridFor(paired);
        // Rejects a container smaller than the grid, so every slot index built below exists in it.
        checkContainerSize(container, grid.slotCount());
        this.container = container;
        this.container.startOpen(playerInventory.player);

        for (int row = 0; row < grid.rows(); row++) {
            for (int column = 0; column < grid.columns(); column++) {
                // Row-major indexing: with 9 columns, row 2 column 3 maps to container slot 3 +
                // 2*9 = 21, drawn at x = 8 + 3*CELL.
                int slotIndex = column + row * grid.columns();
                this.addSlot(new Slot(container, slotIndex, GRID_LEFT + column * ChestGrid.CELL, GRID_TOP + row * ChestGrid.CELL));
            }
        }

        // Player slots are added after all chest slots, so their menu indices start at slotCount.
        addStandardInventorySlots(playerInventory, playerInventoryLeft(grid), playerInventoryTop(grid));
    }

    public static IronChestMenu clientSide(int containerId, Inventory playerInventory, RegistryFriendlyByteBuf buffer) {
        ChestTier tier = ChestTier.IRON;
        boolean paired = false;
        // With no buffer, the menu falls back to a single, unpaired iron chest.
        if (buffer != null) {
            // Read order must match writeOpenData.
            tier = ChestTier.STREAM_CODEC.decode(buffer);
            paired = buffer.readBoolean();
        }
        // The client gets a blank container sized to the grid, and the menu's normal slot sync
        // fills it.
        return new IronChestMenu(containerId, playerInventory, new SimpleContainer(tier.gridFor(paired).slotCount()), tier, paired);
    }

    public static void writeOpenData(RegistryFriendlyByteBuf buffer, ChestTier tier, boolean paired) {
        ChestTier.STREAM_CODEC.encode(buffer, tier);
        buffer.writeBoolean(paired);
    }

    public static int playerInventoryLeft(ChestGrid grid) {
        // Centers the 162-pixel player inventory under the grid, e.g. a guiWidth of 184 gives (184
        // - 162) / 2 + 1 = 12. The division is integer division.
        return (grid.guiWidth() - PLAYER_INVENTORY_WIDTH) / 2 + 1;
    }

    public static int playerInventoryTop(ChestGrid grid) {
        // Puts the player inventory 13 pixels below the last chest row, e.g. with 3 rows the top
        // is 18 + 3*CELL + 13.
        return GRID_TOP + grid.rows() * ChestGrid.CELL + PLAYER_INVENTORY_GAP;
    }

    public Container getContainer() {
        return container;
    }

    public ChestTier getTier() {
        return tier;
    }

    public boolean isPaired() {
        return paired;
    }

    public ChestGrid getGrid() {
        return grid;
    }

    @Override
    public boolean stillValid(Player player) {
        return container.stillValid(player);
    }

    @Override
    public ItemStack quickMoveStack(Player player, int slotIndex) {
        ItemStack copy = ItemStack.EMPTY;
        Slot source = slots.get(slotIndex);
        if (source == null || !source.hasItem()) {
            return copy;
        }

        int chestSlots = grid.slotCount();
        ItemStack sourceStack = source.getItem();
        copy = sourceStack.copy();

        // From a chest slot, the stack goes to the player slots, filled from the end. From a
        // player slot, it goes into chest indices 0 to slotCount, filled from the start.
        if (slotIndex < chestSlots) {
            if (!moveItemStackTo(sourceStack, chestSlots, slots.size(), true)) {
                // EMPTY tells the caller that nothing was transferred.
                return ItemStack.EMPTY;
            }
        } else if (!moveItemStackTo(sourceStack, 0, chestSlots, false)) {
            return ItemStack.EMPTY;
        }

        // moveItemStackTo shrinks sourceStack in place. An emptied slot is cleared; otherwise it
        // is marked changed so the partial move is saved and synced.
        if (sourceStack.isEmpty()) {
            source.setByPlayer(ItemStack.EMPTY);
        } else {
            source.setChanged();
        }
        // Returns the copy taken before the move, not what remains.
        return copy;
    }

    @Override
    public void removed(Player player) {
        super.removed(player);
        container.stopOpen(player);
    }
}
