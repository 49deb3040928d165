// Stand-in for Minecraft.
package net.minecraft.data.recipes;

import java.util.*;
import java.util.concurrent.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;

public abstract class RecipeProvider {
    protected final RecipeOutput output;
    /**
     * Drops the registries argument, which Minecraft's RecipeProvider keeps as a field.
     */
    protected RecipeProvider(HolderLookup.Provider registries, RecipeOutput output) { this.output = output; }
    protected abstract void buildRecipes();
    protected ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result) { return new ShapedRecipeBuilder(category, result); }
    protected static String getHasName(ItemLike item) { return "has_" + BuiltInRegistries.ITEM.getKey(item.asItem()).path(); }
    protected String has(ItemLike item) { return inventoryHas(BuiltInRegistries.ITEM.getKey(item.asItem()).toString()); }
    protected String has(TagKey<Item> tag) { return inventoryHas("#" + tag.location()); }
    protected Ingredient tag(TagKey<Item> tag) { return new Ingredient("'#" + tag.location() + "'"); }
    private static String inventoryHas(String items) {
        return "{'trigger': 'minecraft:inventory_changed', 'conditions': {'items': [{'items': '" + items + "'}]}}";
    }
    public abstract static class Runner implements DataProvider {
        private final PackOutput packOutput;
        private final CompletableFuture<HolderLookup.Provider> registries;
        protected Runner(PackOutput packOutput, CompletableFuture<HolderLookup.Provider> registries) {
            this.packOutput = packOutput;
            this.registries = registries;
        }
        protected abstract RecipeProvider createRecipeProvider(HolderLookup.Provider registries, RecipeOutput output);
        /**
         * Builds and writes the recipes synchronously, while Minecraft's Runner.run takes a
         * CachedOutput and returns a future.
         */
        public void run() {
            createRecipeProvider(registries.join(), (key, recipe, category, advancement) -> {
                packOutput.writeJson(PackOutput.Target.DATA_PACK, "recipe", key.location(), recipe);
                packOutput.writeJson(PackOutput.Target.DATA_PACK, "advancement",
                        key.location().withPrefix("recipes/" + category.name().toLowerCase(Locale.ROOT) + "/"), advancement);
            }).buildRecipes();
        }
    }
}
