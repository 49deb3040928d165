/*
 * Writes the en_us names for namespace ironchests, deriving chest names from each tier's
 * serialized name and adding fixed strings for the tab and tooltips.
 */
package dev.brarolin.ironchests.datagen;

import dev.brarolin.ironchests.ChestTier;
import dev.brarolin.ironchests.registry.ModBlocks;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.LanguageProvider;

/**
 * English names: each chest's block entry, its single and double container
 * titles, the creative-tab label and the tooltip lines.
 */
public class ModLanguageProvider extends LanguageProvider {

    public ModLanguageProvider(PackOutput output) {
        super(output, "ironchests", "en_us");
    }

    @Override
    protected void addTranslations() {
        for (ChestTier tier : ChestTier.values()) {
            // A tier serialized as "iron" gives "Iron Chest" here, and "Large Iron Chest" for the
            // double title below.
            String name = displayNameOf(tier) + " Chest";

            addBlock(ModBlocks.chest(tier), name);
            // Container keys are built from blockName, while the display text comes from
            // getSerializedName.
            add("container.ironchests." + tier.blockName(), name);
            add("container.ironchests." + tier.blockName() + "_double", "Large " + name);
        }

        add("itemGroup.ironchests.iron_chests", "Iron Chests");

        // The three %s placeholders are filled in order from the arguments given when the tooltip
        // is formatted.
        add("tooltip.ironchests.capacity", "%s slots (%s x %s)");
        add("tooltip.ironchests.paired_capacity", "%s slots (%s x %s) when paired");
        add("tooltip.ironchests.explosion_proof", "Immune to explosions");
        add("tooltip.ironchests.signal_source", "Powers neighbours with its fill level");
    }

    private static String displayNameOf(ChestTier tier) {
        String serializedName = tier.getSerializedName();

        // Only the first character is upper-cased, and an empty serialized name would make
        // charAt(0) throw.
        return Character.toUpperCase(serializedName.charAt(0)) + serializedName.substring(1);
    }
}
