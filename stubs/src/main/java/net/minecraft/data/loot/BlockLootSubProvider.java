// Stand-in for Minecraft.
package net.minecraft.data.loot;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;

public abstract class BlockLootSubProvider {
    private final Set<Item> explosionResistant;
    private final Map<Block, String> map = new LinkedHashMap<>();
    /**
     * The feature flags and registries are ignored here; Minecraft's provider keeps both.
     */
    protected BlockLootSubProvider(Set<Item> explosionResistant, Set<String> enabledFeatures, HolderLookup.Provider registries) {
        this.explosionResistant = explosionResistant;
    }
    protected abstract void generate();
    protected abstract Iterable<Block> getKnownBlocks();
    protected void add(Block block, String table) { map.put(block, table); }
    protected String createNameableBlockEntityTable(Block block) {
        return ("{'pools': [{'rolls': 1.0, 'entries': [{'type': 'minecraft:item', 'name': '%s', 'functions': [{'function': "
                + "'minecraft:copy_components', 'source': 'block_entity', 'include': ['minecraft:custom_name']}]}]%s}]}")
                .formatted(BuiltInRegistries.ITEM.getKey(block.asItem()),
                        explosionResistant.contains(block.asItem()) ? "" : ", 'conditions': [{'condition': 'minecraft:survives_explosion'}]");
    }
    public Map<Block, String> tables() {
        generate();
        for (Block block : getKnownBlocks()) {
            if (!map.containsKey(block)) {
                throw new IllegalStateException("Missing loot table for " + BuiltInRegistries.BLOCK.getKey(block));
            }
        }
        return map;
    }
}
