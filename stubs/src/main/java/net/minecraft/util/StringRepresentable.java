// Stand-in for Minecraft.
package net.minecraft.util;

import com.mojang.serialization.*;
import java.util.function.*;

public interface StringRepresentable {
    String getSerializedName();
    /**
     * Ignores values; Minecraft builds a codec by serialized name from them.
     */
    static <E extends Enum<E> & StringRepresentable> Codec<E> fromEnum(Supplier<E[]> values) { return new Codec<>() {}; }
}
