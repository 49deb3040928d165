/*
 * Generates one shaped upgrade recipe per chest tier, each using an earlier tier's chest item as
 * the centre ingredient, so the tiers form a chain starting from the vanilla chest. Emerald
 * branches into redstone and lapis, and the diamond recipe accepts either branch. The
 * event-registered Runner creates the provider with registries and output, then buildRecipes emits
 * every recipe through surround, saving each under a key derived from the tier's block name.
 */
package dev.brarolin.ironchests.datagen;

import dev.brarolin.ironchests.ChestTier;
import dev.brarolin.ironchests.IronChests;
import dev.brarolin.ironchests.registry.ModItems;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;

/**
 * The chest-upgrade recipes: each tier is its base chest surrounded by eight of
 * the tier's material. The coal chest starts from a vanilla chest and any item
 * in the {@code coals} tag.
 */
public class ModRecipeProvider extends RecipeProvider {

    /**
     * Instances are made by Runner.createRecipeProvider, which supplies the registries and the
     * recipe output that save writes to.
     */
    protected ModRecipeProvider(HolderLookup.Provider registries, RecipeOutput output) {
        super(registries, output);
    }

    @Override
    protected void buildRecipes() {
        // Coal accepts any item in the coals tag, and Items.COAL only names the unlock criterion.
        chestFromTag(ChestTier.COAL, Blocks.CHEST, ItemTags.COALS, Items.COAL);

        // Every save uses recipeKey(result), so two recipes for the same tier would collide on one
        // key.
        chestFrom(ChestTier.IRON, chestItem(ChestTier.COAL), Items.IRON_INGOT);
        chestFrom(ChestTier.GOLD, chestItem(ChestTier.IRON), Items.GOLD_INGOT);
        chestFrom(ChestTier.EMERALD, chestItem(ChestTier.GOLD), Items.EMERALD);
        chestFrom(ChestTier.REDSTONE, chestItem(ChestTier.EMERALD), Items.REDSTONE);
        // Lapis, like redstone, upgrades from the emerald chest, giving two parallel tiers.
        chestFrom(ChestTier.LAPIS, chestItem(ChestTier.EMERALD), Items.LAPIS_LAZULI);

        diamondChest();

        // Netherite uses scrap, not ingots, for its ring of eight.
        chestFrom(ChestTier.NETHERITE, chestItem(ChestTier.DIAMOND), Items.NETHERITE_SCRAP);
    }

    /**
     * Adds two unlock criteria, holding the input chest or holding the material. Vanilla recipe
     * advancements combine criteria with OR, so either one unlocks the recipe.
     */
    private void chestFrom(ChestTier result, ItemLike chest, ItemLike material) {
        surround(result, Ingredient.of(chest), Ingredient.of(material))
                .unlockedBy(getHasName(chest), has(chest))
                .unlockedBy(getHasName(material), has(material))
                .save(output, recipeKey(result));
    }

    private void chestFromTag(ChestTier result, ItemLike chest, TagKey<Item> material, ItemLike materialExample) {
        // tag(material) builds an ingredient that matches any item in the tag, and has(material)
        // fires on holding any tagged item.
        surround(result, Ingredient.of(chest), tag(material))
                .unlockedBy(getHasName(chest), has(chest))
                .unlockedBy(getHasName(materialExample), has(material))
                .save(output, recipeKey(result));
    }

    // Either the redstone or the lapis chest can be upgraded to diamond.
    private void diamondChest() {
        ItemLike redstoneChest = chestItem(ChestTier.REDSTONE);
        ItemLike lapisChest = chestItem(ChestTier.LAPIS);

        // One ingredient listing both chests fills the centre slot, so a single recipe under the
        // diamond key covers both upgrade paths instead of two recipes clashing on that key.
        surround(ChestTier.DIAMOND, Ingredient.of(redstoneChest, lapisChest), Ingredient.of(Items.DIAMOND))
                .unlockedBy(getHasName(redstoneChest), has(redstoneChest))
                .unlockedBy(getHasName(lapisChest), has(lapisChest))
                .unlockedBy(getHasName(Items.DIAMOND), has(Items.DIAMOND))
                .save(output, recipeKey(ChestTier.DIAMOND));
    }

    /**
     * The pattern puts C in the centre and M in the other eight cells. For example, the iron
     * recipe consumes one coal chest and eight iron ingots.
     */
    private ShapedRecipeBuilder surround(ChestTier result, Ingredient chest, Ingredient material) {
        return shaped(RecipeCategory.DECORATIONS, chestItem(result))
                .pattern("MMM")
                .pattern("MCM")
                .pattern("MMM")
                .define('C', chest)
                .define('M', material);
    }

    /**
     * get() reads the registered item, so this must be called after the item registry is
     * populated.
     */
    private static Item chestItem(ChestTier tier) {
        return ModItems.chest(tier).get();
    }

    private static ResourceKey<Recipe<?>> recipeKey(ChestTier tier) {
        // The recipe id is the tier's block name passed through IronChests.id.
        return ResourceKey.create(Registries.RECIPE, IronChests.id(tier.blockName()));
    }

    /**
     * Runner is the provider registered with the data event, and it defers creating
     * ModRecipeProvider until the registries resolve.
     */
    public static class Runner extends RecipeProvider.Runner {

        public Runner(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
            super(output, registries);
        }

        @Override
        protected RecipeProvider createRecipeProvider(HolderLookup.Provider registries, RecipeOutput output) {
            return new ModRecipeProvider(registries, output);
        }

        @Override
        public String getName() {
            // Identifies this provider in the data generator's output and cache.
            return "Iron Chests Recipes";
        }
    }
}
