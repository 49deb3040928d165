// Stand-in for Minecraft.
package net.minecraft.util;

import java.util.*;
import java.util.function.*;

public final class ByIdMap {
    public static <T> IntFunction<T> continuous(ToIntFunction<T> idGetter, T[] values, OutOfBoundsStrategy strategy) {
        // Ids are not checked to be contiguous, unlike Minecraft.
        T[] byId = values.clone();
        Arrays.sort(byId, Comparator.comparingInt(idGetter));
        return id -> byId[Math.max(0, Math.min(id, byId.length - 1))];
    }
    public enum OutOfBoundsStrategy { CLAMP }
}
