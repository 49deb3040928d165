// Stand-in for Minecraft.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.client.renderer.blockentity.state.*;
import net.minecraft.client.renderer.feature.*;
import net.minecraft.client.resources.model.sprite.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.*;

public class ChestRenderer<T extends BlockEntity & LidBlockEntity> implements BlockEntityRenderer<T, ChestRenderState> {
    public ChestRenderer(BlockEntityRendererProvider.Context context) {}
    public ChestRenderState createRenderState() { return new ChestRenderState(); }
    public void extractRenderState(T blockEntity, ChestRenderState state, float partialTicks, Vec3 cameraPosition,
            ModelFeatureRenderer.CrumblingOverlay breakProgress) {
        state.type = blockEntity.getBlockState().getValue(BlockStateProperties.CHEST_TYPE);
        state.open = blockEntity.getOpenNess(partialTicks);
        // A fixed light value; Minecraft takes the light from the level around the chest.
        state.lightCoords = 0xF000F0;
        state.customSprite = getCustomSprite(blockEntity, state);
    }
    protected SpriteId getCustomSprite(T blockEntity, ChestRenderState renderState) { return null; }
}
