// Stand-in for Minecraft.
package net.minecraft.tags;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public final class ItemTags {
    public static final TagKey<Item> COALS = TagKey.create(Registries.ITEM, Identifier.withDefaultNamespace("coals"));
}
