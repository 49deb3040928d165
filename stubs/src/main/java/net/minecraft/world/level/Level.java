// Stand-in for Minecraft; a server level may hold its client's copy, which it keeps in step.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.neoforge.capabilities.*;

public class Level {
    private final boolean clientSide;
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    public Level client;
    public Level(boolean clientSide) { this.clientSide = clientSide; }
    public boolean isClientSide() { return clientSide; }
    public BlockState getBlockState(BlockPos pos) { return states.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
    /**
     * The flags are only passed on to the client copy and change nothing here, and the call
     * returns true even when the state is unchanged, where Minecraft reports false.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        BlockState old = getBlockState(pos);
        states.put(pos, state);
        if (client != null) client.setBlock(pos, state, flags);
        if (old.getBlock() == state.getBlock()) {
            if (blockEntities.containsKey(pos)) blockEntities.get(pos).setBlockState(state);
            return true;
        }
        if (!clientSide) old.onRemove(this, pos, state, false);
        blockEntities.remove(pos);
        if (state.getBlock() instanceof BaseEntityBlock block) {
            blockEntities.put(pos, block.newBlockEntity(pos, state));
            blockEntities.get(pos).setLevel(this);
        }
        if (!clientSide) state.onPlace(this, pos, old, false);
        return true;
    }
    public boolean removeBlock(BlockPos pos, boolean isMoving) { return setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL); }
    public void blockEvent(BlockPos pos, Block block, int id, int param) {
        if (getBlockState(pos).is(block)) getBlockState(pos).triggerEvent(this, pos, id, param);
        if (client != null) client.blockEvent(pos, block, id, param);
    }
    public <T, C> T getCapability(BlockCapability<T, C> capability, BlockPos pos, C context) {
        return capability.getCapability(this, pos, getBlockState(pos), getBlockEntity(pos), context);
    }
    public void tick() {
        blockEntities.forEach((pos, blockEntity) -> {
            BlockState state = blockEntity.getBlockState();
            BlockEntityTicker ticker = ((BaseEntityBlock) state.getBlock()).getTicker(this, state, blockEntity.getType());
            if (ticker != null) ticker.tick(this, pos, state, blockEntity);
        });
    }
}
