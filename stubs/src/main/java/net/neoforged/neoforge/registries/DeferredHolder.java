// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;

import java.util.function.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    private final ResourceKey<R> key;
    protected DeferredHolder(ResourceKey<R> key) { this.key = key; }
    public T get() {
        Object value = BuiltInRegistries.REGISTRY.getValue(key.registry()).getValue(key.location());
        // Throws IllegalStateException here; NeoForge throws NullPointerException.
        if (value == null) { throw new IllegalStateException("Registry entry not present: " + key.location()); }
        return (T) value;
    }
}
