// Stand-in for Minecraft.
package net.minecraft.data.recipes;

import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;

public class ShapedRecipeBuilder {
    private final RecipeCategory category;
    private final ItemLike result;
    private final List<String> rows = new ArrayList<>();
    private final Map<String, String> key = new LinkedHashMap<>();
    private final Map<String, String> criteria = new LinkedHashMap<>();
    public ShapedRecipeBuilder(RecipeCategory category, ItemLike result) {
        this.category = category;
        this.result = result;
    }
    public ShapedRecipeBuilder pattern(String row) {
        rows.add("'" + row + "'");
        return this;
    }
    public ShapedRecipeBuilder define(Character symbol, Ingredient ingredient) {
        key.put("'" + symbol + "'", ingredient.json());
        return this;
    }
    public ShapedRecipeBuilder unlockedBy(String name, String criterion) {
        criteria.put("'" + name + "'", criterion);
        return this;
    }
    /**
     * No checks here: Minecraft throws when no unlock criterion is given or a pattern symbol is
     * undefined or unused.
     */
    public void save(RecipeOutput output, ResourceKey<Recipe<?>> recipeKey) {
        String recipe = "{'type': 'minecraft:crafting_shaped', 'key': %s, 'pattern': %s, 'result': {'id': '%s', 'count': 1}}"
                .formatted(key.toString().replace('=', ':'), rows, BuiltInRegistries.ITEM.getKey(result.asItem()));
        String advancement = "{'criteria': %s, 'requirements': [%s], 'rewards': {'recipes': ['%s']}}"
                .formatted(criteria.toString().replace('=', ':'), criteria.keySet(), recipeKey.location());
        output.accept(recipeKey, recipe, category, advancement);
    }
}
