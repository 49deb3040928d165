// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.*;

public record BlockState(Block getBlock, Map<EnumProperty<?>, Object> values) {
    public boolean is(Block block) { return getBlock == block; }
    /**
     * A property the state lacks gives null here, and setValue adds it, where Minecraft throws in
     * both cases.
     */
    public <T extends Enum<T>> T getValue(EnumProperty<T> property) { return (T) values.get(property); }
    public <T extends Enum<T>> BlockState setValue(EnumProperty<T> property, T value) {
        Map<EnumProperty<?>, Object> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return new BlockState(getBlock, changed);
    }
    public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hit) {
        return getBlock.useWithoutItem(this, level, hit.getBlockPos(), player, hit);
    }
    public void onPlace(Level level, BlockPos pos, BlockState oldState, boolean moved) { getBlock.onPlace(this, level, pos, oldState, moved); }
    public void onRemove(Level level, BlockPos pos, BlockState newState, boolean moved) { getBlock.onRemove(this, level, pos, newState, moved); }
    public boolean isSignalSource() { return getBlock.isSignalSource(this); }
    public int getSignal(Level level, BlockPos pos, Direction direction) { return getBlock.getSignal(this, level, pos, direction); }
    public boolean triggerEvent(Level level, BlockPos pos, int id, int param) { return getBlock.triggerEvent(this, level, pos, id, param); }
}
