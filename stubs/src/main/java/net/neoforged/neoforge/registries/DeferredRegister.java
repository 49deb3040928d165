// Stand-in for NeoForge.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.bus.api.*;

public class DeferredRegister<T> {
    private final ResourceKey<? extends Registry<T>> registryKey;
    private final String namespace;
    private final Map<Identifier, Supplier<? extends T>> entries = new LinkedHashMap<>();
    protected DeferredRegister(ResourceKey<? extends Registry<T>> registryKey, String namespace) {
        this.registryKey = registryKey;
        this.namespace = namespace;
    }
    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> key, String namespace) { return new DeferredRegister<>(key, namespace); }
    public static Blocks createBlocks(String namespace) { return new Blocks(namespace); }
    public static Items createItems(String namespace) { return new Items(namespace); }
    public <I extends T, H extends DeferredHolder<T, I>> H register(String name, Supplier<? extends I> supplier) {
        Identifier id = Identifier.fromNamespaceAndPath(namespace, name);
        // A repeated name overwrites the earlier entry; NeoForge throws on duplicate
        // registrations.
        entries.put(id, supplier);
        return (H) createHolder(ResourceKey.create(registryKey, id));
    }
    protected DeferredHolder<T, ?> createHolder(ResourceKey<T> key) { return new DeferredHolder<>(key); }
    public void register(IEventBus bus) {
        // Can be called more than once, adding another listener; NeoForge rejects a second bus.
        bus.addListener(RegisterEvent.class, event -> entries.forEach((id, supplier) -> event.register(registryKey, id, supplier)));
    }
    public static class Blocks extends DeferredRegister<Block> {
        protected Blocks(String namespace) { super(Registries.BLOCK, namespace); }
        public <B extends Block> DeferredBlock<B> registerBlock(String name, Function<BlockBehaviour.Properties, ? extends B> func,
                Supplier<BlockBehaviour.Properties> properties) {
            // Passes the properties on without setting their id; NeoForge sets the block key
            // first.
            return register(name, () -> func.apply(properties.get()));
        }
        protected DeferredHolder<Block, ?> createHolder(ResourceKey<Block> key) { return new DeferredBlock<>(key); }
    }
    public static class Items extends DeferredRegister<Item> {
        protected Items(String namespace) { super(Registries.ITEM, namespace); }
        public <I extends Item> DeferredItem<I> registerItem(String name, Function<Item.Properties, ? extends I> func,
                Supplier<Item.Properties> properties) {
            return register(name, () -> func.apply(properties.get()));
        }
        protected DeferredHolder<Item, ?> createHolder(ResourceKey<Item> key) { return new DeferredItem<>(key); }
    }
}
