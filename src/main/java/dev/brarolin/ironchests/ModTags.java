/*
 * Holds the block and item tag keys for the mod's chests. Both use the path "chests" under the
 * mod's namespace, one in the block registry and one in the item registry.
 */
package dev.brarolin.ironchests;

import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public final class ModTags {

    private ModTags() {
    }

    public static final class Blocks {
        public static final TagKey<Block> CHESTS = TagKey.create(Registries.BLOCK, IronChests.id("chests"));

        private Blocks() {
        }
    }

    public static final class Items {
        public static final TagKey<Item> CHESTS = TagKey.create(Registries.ITEM, IronChests.id("chests"));

        private Items() {
        }
    }
}
