// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.state.properties.*;

public class StateDefinition {
    public static class Builder<O, S> extends LinkedHashMap<EnumProperty<?>, Object> {
        /**
         * Adding a property twice only resets it to its first value here, where Minecraft throws
         * on a duplicate.
         */
        public Builder<O, S> add(EnumProperty<?>... properties) {
            for (EnumProperty<?> property : properties) put(property, property.values().get(0));
            return this;
        }
    }
}
