/*
 * Puts the item of every chest tier into the mod's chest item tag under the ironchests namespace.
 */
package dev.brarolin.ironchests.datagen;

import dev.brarolin.ironchests.ChestTier;
import dev.brarolin.ironchests.ModTags;
import dev.brarolin.ironchests.registry.ModItems;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.ItemTagsProvider;

/**
 * Item tags: every chest item in {@link ModTags.Items#CHESTS}.
 */
public class ModItemTagsProvider extends ItemTagsProvider {

    public ModItemTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        super(output, registries, "ironchests");
    }

    @Override
    protected void addTags(HolderLookup.Provider registries) {
        // Looping over ChestTier.values() means a new tier joins the tag with no change here.
        for (ChestTier tier : ChestTier.values()) {
            tag(ModTags.Items.CHESTS).add(ModItems.chest(tier).get());
        }
    }
}
