// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;

public final class Items {
    public static final Item CHEST = register("chest", new BlockItem(Blocks.CHEST, new Item.Properties()));
    public static final Item COAL = register("coal"), IRON_INGOT = register("iron_ingot"), GOLD_INGOT = register("gold_ingot"),
            EMERALD = register("emerald"), REDSTONE = register("redstone"), LAPIS_LAZULI = register("lapis_lazuli"),
            DIAMOND = register("diamond"), NETHERITE_SCRAP = register("netherite_scrap");
    private static Item register(String name) { return register(name, new Item(new Item.Properties())); }
    private static Item register(String name, Item item) { return Registry.register(BuiltInRegistries.ITEM, Identifier.withDefaultNamespace(name), item); }
}
