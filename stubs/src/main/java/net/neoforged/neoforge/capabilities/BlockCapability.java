// Stand-in for NeoForge: the providers registered per block.
package net.neoforged.neoforge.capabilities;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public final class BlockCapability<T, C> {
    /**
     * One provider per block, the last registered winning; NeoForge keeps and tries several.
     */
    final Map<Block, Provider<T, C>> providers = new HashMap<>();
    public T getCapability(Level level, BlockPos pos, BlockState state, BlockEntity blockEntity, C context) {
        Provider<T, C> provider = providers.get(state.getBlock());
        return provider == null ? null : provider.getCapability(level, pos, state, blockEntity, context);
    }
    public interface Provider<T, C> { T getCapability(Level level, BlockPos pos, BlockState state, BlockEntity blockEntity, C context); }
}
