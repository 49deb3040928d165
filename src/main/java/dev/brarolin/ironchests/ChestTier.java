/*
 * Defines the eight chest tiers, each fixing its single and paired inventory grids, map colour,
 * destroy time, explosion resistance and three flags. A tier is saved by its serialized name
 * through CODEC and sent over the network as one ordinal byte through STREAM_CODEC. blockName and
 * blockProperties turn a tier into a block id path and block settings, while gridFor picks the
 * layout for a single or paired chest.
 */
package dev.brarolin.ironchests;

import com.mojang.serialization.Codec;

import io.netty.buffer.ByteBuf;

import java.util.Arrays;
import java.util.function.IntFunction;
import java.util.stream.Stream;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.util.ByIdMap;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

public enum ChestTier implements StringRepresentable {
    COAL(
            "coal",
            new ChestGrid(4, 9), new ChestGrid(8, 9),
            MapColor.COLOR_BLACK,
            3.0F, 6.0F,
            false, false, false
    ),
    IRON(
            "iron",
            new ChestGrid(5, 9), new ChestGrid(9, 10),
            MapColor.METAL,
            3.0F, 6.0F,
            false, false, false
    ),
    GOLD(
            "gold",
            new ChestGrid(5, 11), new ChestGrid(10, 11),
            MapColor.GOLD,
            3.0F, 6.0F,
            false, false, false
    ),
    EMERALD(
            "emerald",
            new ChestGrid(6, 11), new ChestGrid(11, 12),
            MapColor.EMERALD,
            3.0F, 6.0F,
            false, false, false
    ),
    REDSTONE(
            "redstone",
            new ChestGrid(6, 13), new ChestGrid(12, 13),
            MapColor.FIRE,
            3.0F, 6.0F,
            false, false, true
    ),
    LAPIS(
            "lapis",
            new ChestGrid(6, 13), new ChestGrid(12, 13),
            MapColor.LAPIS,
            3.0F, 6.0F,
            false, false, false
    ),
    DIAMOND(
            "diamond",
            new ChestGrid(7, 15), new ChestGrid(10, 21),
            MapColor.DIAMOND,
            3.0F, 6.0F,
            false, false, false
    ),
    NETHERITE(
            "netherite",
            new ChestGrid(8, 16), new ChestGrid(8, 32),
            MapColor.COLOR_BLACK,
            5.0F, 1200.0F,
            true, true, false
    );

    /**
     * Encodes a tier as its getSerializedName string, such as "iron", so saved data depends on
     * those names rather than on declaration order.
     */
    public static final Codec<ChestTier> CODEC = StringRepresentable.fromEnum(ChestTier::values);
    /**
     * Maps an ordinal back to a tier; CLAMP turns an out-of-range id into the nearest end, so 9
     * gives NETHERITE and -1 gives COAL rather than failing.
     */
    private static final IntFunction<ChestTier> BY_ID = ByIdMap.continuous(Enum::ordinal, values(), ByIdMap.OutOfBoundsStrategy.CLAMP);
    public static final StreamCodec<ByteBuf, ChestTier> STREAM_CODEC = new StreamCodec<>() {
        @Override
        public ChestTier decode(ByteBuf buffer) {
            // Reads the ordinal as one signed byte, which fits the eight ordinals 0 to 7; any
            // other value is clamped by BY_ID.
            return BY_ID.apply(buffer.readByte());
        }

        @Override
        public void encode(ByteBuf buffer, ChestTier value) {
            // The network form is the declaration ordinal, so both sides need the same constant
            // order, and reordering the tiers changes what a byte means.
            buffer.writeByte(value.ordinal());
        }
    };

    private final String name;
    private final ChestGrid grid;
    private final ChestGrid pairedGrid;
    private final MapColor mapColor;
    private final float destroyTime;
    private final float explosionResistance;
    private final boolean explosionProof;
    private final boolean fireproof;
    private final boolean signalSource;

    ChestTier(
            String name,
            ChestGrid grid,
            ChestGrid pairedGrid,
            MapColor mapColor,
            float destroyTime,
            float explosionResistance,
            boolean explosionProof,
            boolean fireproof,
            boolean signalSource
    ) {
        // Every paired grid must hold exactly twice the slots of the single grid, e.g. IRON has
        // 5x9 = 45 and 9x10 = 90. The check runs while the enum class initializes, so a mismatch
        // stops every tier from loading.
        if (pairedGrid.slotCount() != grid.slotCount() * 2) {
            throw new IllegalArgumentException(
                    "Paired grid for " + name + " holds " + pairedGrid.slotCount()
                            + " slots, expected " + (grid.slotCount() * 2));
        }

        this.name = name;
        this.grid = grid;
        this.pairedGrid = pairedGrid;
        this.mapColor = mapColor;
        this.destroyTime = destroyTime;
        this.explosionResistance = explosionResistance;
        this.explosionProof = explosionProof;
        this.fireproof = fireproof;
        this.signalSource = signalSource;
    }

    /**
     * Same clamped lookup as the network decoder, for callers holding an int id.
     */
    public static ChestTier byId(int id) {
        return BY_ID.apply(id);
    }

    public static Stream<ChestTier> stream() {
        return Arrays.stream(values());
    }

    @Override
    public String getSerializedName() {
        return this.name;
    }

    /**
     * Gives the id path ending in _chest, e.g. "coal_chest"; ChestSprites also builds its texture
     * names from it.
     */
    public String blockName() {
        return this.name + "_chest";
    }

    public ChestGrid grid() {
        return this.grid;
    }

    /** The inventory layout of a paired (double-wide) chest holding two halves of {@link #grid()}. */
    public ChestGrid pairedGrid() {
        return this.pairedGrid;
    }

    public ChestGrid gridFor(boolean paired) {
        return paired ? this.pairedGrid : this.grid;
    }

    /**
     * Counts only the single grid; a paired chest holds twice this, as pairedGrid guarantees.
     */
    public int slotCount() {
        return this.grid.slotCount();
    }

    public MapColor mapColor() {
        return this.mapColor;
    }

    public boolean isExplosionProof() {
        return this.explosionProof;
    }

    public boolean isFireproof() {
        return this.fireproof;
    }

    /** Whether chests of this tier act as a redstone signal source. */
    public boolean isSignalSource() {
        return this.signalSource;
    }

    /**
     * Builds new block settings on each call from the tier's colour, destroy time and explosion
     * resistance, e.g. 5.0 and 1200.0 for NETHERITE. The blocks need the correct tool to drop,
     * don't occlude neighbouring faces and can't be pushed by pistons.
     */
    public BlockBehaviour.Properties blockProperties() {
        return BlockBehaviour.Properties.of()
                .mapColor(this.mapColor)
                .strength(this.destroyTime, this.explosionResistance)
                .requiresCorrectToolForDrops()
                .noOcclusion()
                .pushReaction(PushReaction.BLOCK);
    }
}
