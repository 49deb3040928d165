package dev.brarolin.ironchests.client;

import dev.brarolin.ironchests.ChestTier;
import dev.brarolin.ironchests.IronChests;

import net.minecraft.client.renderer.MultiblockChestResources;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.resources.model.sprite.SpriteId;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.state.properties.ChestType;

/**
 * Resolves Iron Chests' chest textures into {@link Sheets#CHEST_MAPPER}'s sprite atlas.
 *
 * <p>Each tier uses {@code <chest>}, {@code <chest>_left} and {@code <chest>_right} textures, mapped
 * through the chest atlas mapper.
 */
public final class ChestSprites {

    private ChestSprites() {
    }

    /** The single, left-half and right-half textures for a tier, keyed by which part it fills. */
    public static MultiblockChestResources<Identifier> textureIds(ChestTier tier) {
        // For IRON, the ids are ironchests:iron_chest, ironchests:iron_chest_left and
        // ironchests:iron_chest_right.
        String base = tier.blockName();
        return new MultiblockChestResources<>(
                IronChests.id(base),
                IronChests.id(base + "_left"),
                IronChests.id(base + "_right")
        );
    }

    /** The atlas-mapped sprite a chest renderer should draw for a tier and part. */
    public static SpriteId sprite(ChestTier tier, ChestType chestType) {
        // select picks the single, left or right id by chest type. The result is then mapped into
        // the chest atlas.
        return Sheets.CHEST_MAPPER.apply(textureIds(tier).select(chestType));
    }
}
