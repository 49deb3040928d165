// Stand-in for Minecraft.
package net.minecraft.data.recipes;

import net.minecraft.resources.*;
import net.minecraft.world.item.crafting.*;

public interface RecipeOutput {
    void accept(ResourceKey<Recipe<?>> key, String recipe, RecipeCategory category, String advancement);
}
