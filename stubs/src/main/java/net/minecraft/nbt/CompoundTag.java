// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag extends LinkedHashMap<String, Object> {
    public int getIntOr(String key, int fallback) { return get(key) instanceof Integer value ? value : fallback; }
    public String getStringOr(String key, String fallback) { return get(key) instanceof String value ? value : fallback; }
    public CompoundTag getCompoundOrEmpty(String key) { return get(key) instanceof CompoundTag value ? value : new CompoundTag(); }
}
