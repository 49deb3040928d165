// Stand-in for Minecraft.
package net.minecraft.world.flag;

import java.util.*;

public final class FeatureFlags {
    public static final Registry REGISTRY = new Registry(Set.of("vanilla"));
    public record Registry(Set<String> allFlags) {}
}
