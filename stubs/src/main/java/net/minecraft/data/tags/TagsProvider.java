// Stand-in for Minecraft.
package net.minecraft.data.tags;

import java.util.*;
import java.util.concurrent.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;

public abstract class TagsProvider<T> implements DataProvider {
    private final PackOutput output;
    private final ResourceKey<? extends Registry<T>> registryKey;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final Map<TagKey<T>, List<String>> builders = new LinkedHashMap<>();
    protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey,
            CompletableFuture<HolderLookup.Provider> lookupProvider, String modId) {
        this.output = output;
        this.registryKey = registryKey;
        this.lookupProvider = lookupProvider;
    }
    protected abstract void addTags(HolderLookup.Provider registries);
    protected TagAppender<T> tag(TagKey<T> tag) {
        List<String> values = builders.computeIfAbsent(tag, key -> new ArrayList<>());
        Registry<T> registry = (Registry<T>) BuiltInRegistries.REGISTRY.getValue(registryKey.location());
        return new TagAppender<>() {
            public TagAppender<T> add(T value) {
                values.add("'" + registry.getKey(value) + "'");
                return this;
            }
        };
    }
    /**
     * Runs synchronously with no CachedOutput, unlike Minecraft's run, which returns a future.
     */
    public void run() {
        addTags(lookupProvider.join());
        builders.forEach((tag, values) -> output.writeJson(PackOutput.Target.DATA_PACK, "tags/" + registryKey.location().path(),
                tag.location(), "{'values': " + values + "}"));
    }
    public String getName() { return "Tags for " + registryKey.location(); }
    public interface TagAppender<T> { TagAppender<T> add(T value); }
}
