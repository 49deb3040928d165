/*
 * Holds one chest half's items in a list sized by the tier of the block the entity was created
 * for, and saves and loads them with the vanilla container helpers. Each open or close changes a
 * player count, and setOpenCount broadcasts it as block event 1. triggerEvent receives that event
 * and sets the lid controller's target. lidAnimateTick advances the lid each client tick, and the
 * renderer reads the result through getOpenNess.
 */
package dev.brarolin.ironchests.block.entity;

import dev.brarolin.ironchests.ChestTier;
import dev.brarolin.ironchests.block.IronChestBlock;
import dev.brarolin.ironchests.menu.IronChestMenu;
import dev.brarolin.ironchests.registry.ModBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.entity.ChestLidController;
import net.minecraft.world.level.block.entity.LidBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/** The inventory of one chest half, sized by its tier, with a lid that follows how many players have it open. */
public class IronChestBlockEntity extends BaseContainerBlockEntity implements LidBlockEntity {
    /**
     * The event id that setOpenCount sends and triggerEvent matches; WorldTest fires it by its
     * value 1.
     */
    private static final int EVENT_SET_OPEN_COUNT = 1;

    private final ChestTier tier;
    private final ChestLidController lidController = new ChestLidController();
    private NonNullList<ItemStack> items;
    private int openCount;

    public IronChestBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.IRON_CHEST.get(), pos, state);
        // The cast requires the state to belong to an IronChestBlock; the tier, and so the slot
        // count, are fixed for the entity's life.
        this.tier = ((IronChestBlock) state.getBlock()).tier();
        this.items = NonNullList.withSize(tier.slotCount(), ItemStack.EMPTY);
    }

    public ChestTier getTier() {
        return tier;
    }

    @Override
    public int getContainerSize() {
        return items.size();
    }

    @Override
    protected NonNullList<ItemStack> getItems() {
        return items;
    }

    @Override
    protected void setItems(NonNullList<ItemStack> items) {
        this.items = items;
    }

    @Override
    protected Component getDefaultName() {
        return Component.translatable("container.ironchests." + tier.blockName());
    }

    @Override
    protected AbstractContainerMenu createMenu(int containerId, Inventory inventory) {
        return new IronChestMenu(containerId, inventory, this, tier, false);
    }

    @Override
    public void startOpen(Player player) {
        setOpenCount(openCount + 1);
    }

    @Override
    public void stopOpen(Player player) {
        // Clamped at zero so that an unmatched close cannot make the count negative.
        setOpenCount(Math.max(0, openCount - 1));
    }

    private void setOpenCount(int count) {
        openCount = count;
        if (level != null) {
            // The count travels as a block event rather than a synced field; the receiving side's
            // triggerEvent then moves its lid.
            level.blockEvent(worldPosition, getBlockState().getBlock(), EVENT_SET_OPEN_COUNT, count);
        }
    }

    @Override
    public boolean triggerEvent(int id, int param) {
        if (id == EVENT_SET_OPEN_COUNT) {
            // Any count above zero means open and zero means closed; the lid moves toward that
            // target over several ticks rather than jumping.
            lidController.shouldBeOpen(param > 0);
            return true;
        }
        return super.triggerEvent(id, param);
    }

    /**
     * The client ticker that IronChestBlock.getTicker registers for this entity type.
     */
    public static void lidAnimateTick(Level level, BlockPos pos, BlockState state, IronChestBlockEntity blockEntity) {
        blockEntity.lidController.tickLid();
    }

    @Override
    public float getOpenNess(float partialTicks) {
        return lidController.getOpenness(partialTicks);
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        ContainerHelper.saveAllItems(tag, items, registries);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        // A fresh empty list of the current size replaces the old one, so slots missing from the
        // tag end up empty instead of keeping stale items.
        items = NonNullList.withSize(getContainerSize(), ItemStack.EMPTY);
        ContainerHelper.loadAllItems(tag, items, registries);
    }
}
