// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class BlockItem extends Item {
    private final Block block;
    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
        BY_BLOCK.put(block, this);
    }
    /**
     * Unlike Minecraft, this sets the block straight from the placement state, with no placement
     * checks, and never shrinks the held stack.
     */
    public InteractionResult place(BlockPlaceContext context) {
        BlockState state = block.getStateForPlacement(context);
        if (state == null) { return InteractionResult.FAIL; }
        context.getLevel().setBlock(context.getClickedPos(), state, 3);
        return InteractionResult.SUCCESS;
    }
}
