/*
 * Defines a tiered chest block that pairs with a same-tier neighbour facing the same way to form a
 * double chest. getStateForPlacement picks LEFT or RIGHT from the neighbours, and onPlace and
 * onRemove then rewrite the partner's TYPE so both halves stay in step. combine finds the two
 * block entities with the RIGHT half first. On the server, useWithoutItem passes that result
 * through MENU_PROVIDER_COMBINER to open either one half's own menu or a PairedMenuProvider over a
 * CompoundContainer. Only the client ticks the lid, and tiers that are signal sources emit
 * redstone according to how full the chest is.
 */
package dev.brarolin.ironchests.block;

import dev.brarolin.ironchests.ChestTier;
import dev.brarolin.ironchests.block.entity.IronChestBlockEntity;
import dev.brarolin.ironchests.menu.IronChestMenu;
import dev.brarolin.ironchests.registry.ModBlockEntities;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.CompoundContainer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.DoubleBlockCombiner;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.ChestType;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.BlockHitResult;

import org.jspecify.annotations.Nullable;

/**
 * A chest of one {@link ChestTier}. Two chests of the same tier facing the same way pair into a double
 * chest; the RIGHT half is always the first half (menu, item capability and renderer agree on it).
 */
public class IronChestBlock extends BaseEntityBlock {
    public static final EnumProperty<Direction> FACING = BlockStateProperties.HORIZONTAL_FACING;
    public static final EnumProperty<ChestType> TYPE = BlockStateProperties.CHEST_TYPE;

    /**
     * Maps combine's result to what useWithoutItem opens: a paired provider for a double chest,
     * the block entity itself for a single one (BaseContainerBlockEntity is a MenuProvider), and
     * nothing when there is no chest entity.
     */
    private static final DoubleBlockCombiner.Combiner<IronChestBlockEntity, Optional<MenuProvider>> MENU_PROVIDER_COMBINER =
            new DoubleBlockCombiner.Combiner<>() {
                @Override
                public Optional<MenuProvider> acceptDouble(IronChestBlockEntity first, IronChestBlockEntity second) {
                    return Optional.of(new PairedMenuProvider(first, second));
                }

                @Override
                public Optional<MenuProvider> acceptSingle(IronChestBlockEntity blockEntity) {
                    return Optional.of(blockEntity);
                }

                @Override
                public Optional<MenuProvider> acceptNone() {
                    return Optional.empty();
                }
            };

    /**
     * Fixed for each block instance; IronChestBlockEntity reads it through tier() to size its
     * inventory, and it decides whether the block gives a redstone signal.
     */
    private final ChestTier tier;

    /** The paired grid over both halves, named by a half's custom name or else the tier's double chest title. */
    private record PairedMenuProvider(IronChestBlockEntity first, IronChestBlockEntity second) implements MenuProvider {
        @Override
        public Component getDisplayName() {
            // The first half's custom name wins; the second half's name is used only when the
            // first has none.
            Component name = first.getCustomName() != null ? first.getCustomName() : second.getCustomName();
            return name != null ? name : Component.translatable("container.ironchests." + first.getTier().blockName() + "_double");
        }

        @Override
        public AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player player) {
            // The true flag marks the menu as paired, matching the flag useWithoutItem writes into
            // the open data for a PairedMenuProvider.
            return new IronChestMenu(containerId, inventory, new CompoundContainer(first, second), first.getTier(), true);
        }
    }

    public IronChestBlock(ChestTier tier, Properties properties) {
        super(properties);
        this.tier = tier;
        // The default is a single chest facing north; getStateForPlacement sets both properties on
        // placement.
        registerDefaultState(defaultBlockState().setValue(FACING, Direction.NORTH).setValue(TYPE, ChestType.SINGLE));
    }

    public ChestTier tier() {
        return tier;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING, TYPE);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // The chest faces back toward the placing player; for example, a player looking north
        // places a chest that faces south.
        Direction facing = context.getHorizontalDirection().getOpposite();
        BlockState state = defaultBlockState().setValue(FACING, facing);
        BlockPos pos = context.getClickedPos();
        // A matching single chest on the clockwise side makes this half LEFT, and onPlace then
        // turns that neighbour RIGHT. The clockwise side is checked first, so when both sides
        // match the new chest pairs clockwise.
        if (canPairWith(context.getLevel().getBlockState(pos.relative(facing.getClockWise())), facing)) {
            return state.setValue(TYPE, ChestType.LEFT);
        }
        // Example: when the chest faces north, west is counter-clockwise, so a north-facing single
        // chest to the west makes the new one RIGHT and the western one LEFT, as WorldTest expects
        // for A and B.
        if (canPairWith(context.getLevel().getBlockState(pos.relative(facing.getCounterClockWise())), facing)) {
            return state.setValue(TYPE, ChestType.RIGHT);
        }
        return state;
    }

    private boolean canPairWith(BlockState neighbour, Direction facing) {
        // The neighbour must be this same block object, and so carry this block's tier field; it
        // must also be unpaired and face the same way.
        return neighbour.is(this) && neighbour.getValue(TYPE) == ChestType.SINGLE && neighbour.getValue(FACING) == facing;
    }

    /**
     * Gives the side the partner sits on: clockwise for LEFT and counter-clockwise for RIGHT,
     * mirroring getStateForPlacement. Callers only reach it with a paired state.
     */
    private static Direction connectedDirection(BlockState state) {
        Direction facing = state.getValue(FACING);
        return state.getValue(TYPE) == ChestType.LEFT ? facing.getClockWise() : facing.getCounterClockWise();
    }

    @Override
    protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
        // A new half gives its partner the opposite type, so LEFT pairs with RIGHT; a SINGLE
        // placement stops early in setPartnerType.
        setPartnerType(state, level, pos, state.getValue(TYPE).getOpposite());
    }

    @Override
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        // Breaking one half turns the remaining partner back into a single chest.
        setPartnerType(state, level, pos, ChestType.SINGLE);
    }

    private void setPartnerType(BlockState state, Level level, BlockPos pos, ChestType type) {
        // An unpaired chest has no partner to update.
        if (state.getValue(TYPE) == ChestType.SINGLE) {
            return;
        }
        BlockPos partnerPos = pos.relative(connectedDirection(state));
        BlockState partner = level.getBlockState(partnerPos);
        // The partner position is rewritten only while it still holds this block.
        if (partner.is(this)) {
            // UPDATE_ALL notifies neighbours and sends the new state to clients.
            level.setBlock(partnerPos, partner.setValue(TYPE, type), Block.UPDATE_ALL);
        }
    }

    /**
     * Returns the halves in the vanilla result shape with the RIGHT half first, so slot 0 of the
     * pair is the RIGHT half's slot 0.
     */
    public DoubleBlockCombiner.NeighborCombineResult<IronChestBlockEntity> combine(
            BlockState state, Level level, BlockPos pos, boolean ignoreBlocked) {
        if (!(level.getBlockEntity(pos) instanceof IronChestBlockEntity self)) {
            // Without a chest entity the result always takes the acceptNone branch, so no menu
            // opens.
            return DoubleBlockCombiner.Combiner::acceptNone;
        }
        ChestType type = state.getValue(TYPE);
        // A pair needs all three of these: the state says paired, the neighbour holds a chest
        // entity, and that entity's block is this block. If any check fails, the chest is treated
        // as single.
        if (type != ChestType.SINGLE
                && level.getBlockEntity(pos.relative(connectedDirection(state))) instanceof IronChestBlockEntity other
                && other.getBlockState().is(this)) {
            return type == ChestType.RIGHT
                    ? new DoubleBlockCombiner.NeighborCombineResult.Double<>(self, other)
                    : new DoubleBlockCombiner.NeighborCombineResult.Double<>(other, self);
        }
        return new DoubleBlockCombiner.NeighborCombineResult.Single<>(self);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        // The menu opens on the server only, and both sides report SUCCESS.
        if (!level.isClientSide()) {
            // The extra buffer data sends the tier and the paired flag with the open request;
            // WorldTest sees 110 + 36 slots on the client for a gold pair.
            combine(state, level, pos, false).apply(MENU_PROVIDER_COMBINER).ifPresent(provider -> player.openMenu(provider,
                    buffer -> IronChestMenu.writeOpenData(buffer, tier, provider instanceof PairedMenuProvider)));
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new IronChestBlockEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> @Nullable BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // Only client levels get a ticker, and only for this mod's entity type. The lid state
        // reaches clients through block events, so the server needs no ticker.
        return level.isClientSide()
                ? createTickerHelper(type, ModBlockEntities.IRON_CHEST.get(), IronChestBlockEntity::lidAnimateTick)
                : null;
    }

    @Override
    protected boolean isSignalSource(BlockState state) {
        return tier.isSignalSource();
    }

    @Override
    protected int getSignal(BlockState state, Level level, BlockPos pos, Direction direction) {
        // The vanilla comparator formula turns the block entity's fill level into the signal, so
        // an empty chest gives 0 and a chest full of stacks gives 15.
        return tier.isSignalSource() ? AbstractContainerMenu.getRedstoneSignalFromBlockEntity(level.getBlockEntity(pos)) : 0;
    }
}
