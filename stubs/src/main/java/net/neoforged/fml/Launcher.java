// Stand-in for the host's mod loader (FML) and its start. Usage: client | server | data <folder>.
package net.neoforged.fml;

import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;
import java.util.stream.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.capabilities.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.data.event.*;
import net.neoforged.neoforge.registries.*;

/**
 * Finds the mod through META-INF/neoforge.mods.toml and its @Mod / @EventBusSubscriber classes, constructs it on a
 * real event bus, posts the registry events, RegisterCapabilitiesEvent and, on the client, the renderer and screen events.
 */
public final class Launcher {
    static { System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory"); }
    public static final IEventBus MOD_BUS = BusBuilder.builder().build();
    private static String modId;
    public static void main(String[] args) throws Exception {
        load(args[0].equals("server") ? Dist.DEDICATED_SERVER : Dist.CLIENT);
        BuiltInRegistries.REGISTRY.entries().forEach((name, registry) -> registry.entries().keySet().stream()
                .filter(id -> id.namespace().equals(modId)).forEach(id -> System.out.println(name.path() + " " + id)));
        EntityRenderersEvent.RegisterRenderers.PROVIDERS.keySet().forEach(type -> System.out.println("renderer " + BuiltInRegistries.BLOCK_ENTITY_TYPE.getKey(type)));
        MenuScreens.SCREENS.keySet().forEach(type -> System.out.println("screen " + BuiltInRegistries.MENU.getKey(type)));
        if (args[0].equals("data")) runData(Path.of(args[1]));
    }
    /** Loads the mod once per JVM; later calls do nothing. */
    public static synchronized void load(Dist dist) throws Exception {
        if (modId != null) return;
        Path toml = Path.of(Launcher.class.getClassLoader().getResource("META-INF/neoforge.mods.toml").toURI());
        Matcher match = Pattern.compile("modId\\s*=\\s*\"(.+)\"").matcher(Files.readString(toml));
        modId = match.find() ? match.group(1) : "";
        Path root = toml.getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(file -> file.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                classes.add(Class.forName(name.substring(0, name.length() - 6), false, Launcher.class.getClassLoader()));
            }
        }
        Object mod = null;
        for (Class<?> type : classes) {
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            // Every matching subscriber goes on the mod bus here, where NeoForge sends those for
            // game events to the game bus.
            if (subscriber != null && subscriber.modid().equals(modId) && List.of(subscriber.value()).contains(dist)) MOD_BUS.register(type);
            if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(modId)) {
                // Only a constructor taking just the mod bus is looked up, while NeoForge also
                // accepts ones taking the mod container or the dist.
                mod = type.getConstructor(IEventBus.class).newInstance(MOD_BUS);
            }
        }
        Objects.requireNonNull(mod, "No @Mod class for " + modId);
        BuiltInRegistries.REGISTRY.entries().values().forEach(registry -> MOD_BUS.post(new RegisterEvent(registry)));
        MOD_BUS.post(new RegisterCapabilitiesEvent());
        if (dist == Dist.CLIENT) {
            MOD_BUS.post(new EntityRenderersEvent.RegisterRenderers());
            MOD_BUS.post(new RegisterMenuScreensEvent());
        }
    }
    /** Posts GatherDataEvent.Client and runs every provider the mod created into the folder. */
    public static void runData(Path folder) {
        HolderLookup.Provider lookup = new HolderLookup.Provider() {};
        for (DataProvider provider : MOD_BUS.post(new GatherDataEvent.Client(new PackOutput(folder), CompletableFuture.completedFuture(lookup))).getProviders()) {
            provider.run();
            System.out.println("data " + provider.getName());
        }
    }
}
