/*
 * Draws chests of every tier with the vanilla chest renderer and adds two things to the extracted
 * render state. The lid opening and light level are shared across both halves of a joined chest,
 * and the texture is chosen per tier and chest part through ChestSprites.
 */
package dev.brarolin.ironchests.client;

import dev.brarolin.ironchests.block.IronChestBlock;
import dev.brarolin.ironchests.block.entity.IronChestBlockEntity;

import it.unimi.dsi.fastutil.floats.Float2FloatFunction;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BrightnessCombiner;
import net.minecraft.client.renderer.blockentity.ChestRenderer;
import net.minecraft.client.renderer.blockentity.state.ChestRenderState;
import net.minecraft.client.renderer.feature.ModelFeatureRenderer;
import net.minecraft.client.resources.model.sprite.SpriteId;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DoubleBlockCombiner;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.ChestType;
import net.minecraft.world.phys.Vec3;

import org.jspecify.annotations.Nullable;

public class IronChestRenderer extends ChestRenderer<IronChestBlockEntity> {

    public IronChestRenderer(BlockEntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public void extractRenderState(
            IronChestBlockEntity blockEntity,
            ChestRenderState state,
            float partialTicks,
            Vec3 cameraPosition,
            ModelFeatureRenderer.@Nullable CrumblingOverlay breakProgress
    ) {
        // The base pass fills in the chest type, light and default openness, which the lines below
        // then adjust.
        super.extractRenderState(blockEntity, state, partialTicks, cameraPosition, breakProgress);

        Level level = blockEntity.getLevel();
        BlockState blockState = blockEntity.getBlockState();
        // Without a level, or with a block that isn't an IronChestBlock, the neighbour lookup
        // can't run, so the base state is left as is.
        if (level == null || !(blockState.getBlock() instanceof IronChestBlock block)) {
            return;
        }

        DoubleBlockCombiner.NeighborCombineResult<IronChestBlockEntity> combined =
                block.combine(blockState, level, blockEntity.getBlockPos(), true);

        // Both halves show the larger openness, e.g. 0.3 and 0.8 give 0.8 for each, so the lid of
        // a joined chest moves as one.
        state.open = combined.apply(opennessCombiner(blockEntity)).get(partialTicks);

        // A single chest keeps its own light; the halves share one combined value so the two parts
        // don't render at different brightness.
        if (state.type != ChestType.SINGLE) {
            state.lightCoords = combined.apply(new BrightnessCombiner<>()).applyAsInt(state.lightCoords);
        }
    }

    /** Picks the matching chest texture for this block's tier and whether it's a single, left or right half. */
    @Override
    protected SpriteId getCustomSprite(IronChestBlockEntity blockEntity, ChestRenderState renderState) {
        return ChestSprites.sprite(blockEntity.getTier(), renderState.type);
    }

    /**
     * self is the fallback when combine finds no block entity, so the chest then animates from its
     * own state.
     */
    private static DoubleBlockCombiner.Combiner<IronChestBlockEntity, Float2FloatFunction> opennessCombiner(
            IronChestBlockEntity self
    ) {
        return new DoubleBlockCombiner.Combiner<>() {
            @Override
            public Float2FloatFunction acceptDouble(IronChestBlockEntity first, IronChestBlockEntity second) {
                return partialTicks -> {
                    float firstOpen = first.getOpenNess(partialTicks);
                    float secondOpen = second.getOpenNess(partialTicks);
                    return Math.max(firstOpen, secondOpen);
                };
            }

            @Override
            public Float2FloatFunction acceptSingle(IronChestBlockEntity blockEntity) {
                return blockEntity::getOpenNess;
            }

            @Override
            public Float2FloatFunction acceptNone() {
                return self::getOpenNess;
            }
        };
    }
}
