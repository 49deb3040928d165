// Stand-in for NeoForge.
package net.neoforged.neoforge.data.event;

import java.util.*;
import java.util.concurrent.*;
import net.minecraft.core.*;
import net.minecraft.data.*;
import net.neoforged.bus.api.*;

public abstract class GatherDataEvent extends Event {
    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final List<DataProvider> providers = new ArrayList<>();
    protected GatherDataEvent(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        this.output = output;
        this.lookupProvider = lookupProvider;
    }
    public void createProvider(DataProviderFromOutput factory) { providers.add(factory.create(output)); }
    public void createProvider(DataProviderFromOutputLookup factory) { providers.add(factory.create(output, lookupProvider)); }
    public List<DataProvider> getProviders() { return providers; }
    public interface DataProviderFromOutput { DataProvider create(PackOutput output); }
    public interface DataProviderFromOutputLookup {
        DataProvider create(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider);
    }
    public static class Client extends GatherDataEvent {
        public Client(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) { super(output, lookupProvider); }
    }
}
