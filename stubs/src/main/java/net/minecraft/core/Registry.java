// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public class Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<Identifier, T> byName = new LinkedHashMap<>();
    private final Map<T, Identifier> byValue = new LinkedHashMap<>();
    public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }
    public static <T> T register(Registry<? super T> registry, Identifier name, T value) {
        // A duplicate name overwrites here, where Minecraft's registry throws.
        registry.byName.put(name, value);
        registry.byValue.put(value, name);
        return value;
    }
    public ResourceKey<? extends Registry<T>> key() { return key; }
    public T getValue(Identifier name) { return byName.get(name); }
    public Identifier getKey(T value) { return byValue.get(value); }
    public Map<Identifier, T> entries() { return byName; }
}
