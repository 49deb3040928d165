// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.level.*;

/**
 * This keeps only a text of quoted item ids (one id, or a bracketed list), where Minecraft keeps
 * the items themselves.
 */
public record Ingredient(String json) {
    public static Ingredient of(ItemLike... items) {
        String[] ids = Arrays.stream(items).map(item -> "'" + BuiltInRegistries.ITEM.getKey(item.asItem()) + "'").toArray(String[]::new);
        return new Ingredient(ids.length == 1 ? ids[0] : Arrays.toString(ids));
    }
}
