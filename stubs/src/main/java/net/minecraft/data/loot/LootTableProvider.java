// Stand-in for Minecraft.
package net.minecraft.data.loot;

import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;

public record LootTableProvider(PackOutput output, Set<Identifier> requiredTables, List<SubProviderEntry> subProviders,
        CompletableFuture<HolderLookup.Provider> registries) implements DataProvider {
    /**
     * requiredTables is never checked, unlike Minecraft, which reports required tables that are
     * missing.
     */
    public void run() {
        for (SubProviderEntry entry : subProviders) {
            entry.provider().apply(registries.join()).tables().forEach((block, table) -> output.writeJson(PackOutput.Target.DATA_PACK,
                    "loot_table", BuiltInRegistries.BLOCK.getKey(block).withPrefix("blocks/"),
                    "{'type': '" + entry.paramSet() + "', " + table.substring(1)));
        }
    }
    public String getName() { return "Loot Tables"; }
    public record SubProviderEntry(Function<HolderLookup.Provider, ? extends BlockLootSubProvider> provider, Identifier paramSet) {}
}
