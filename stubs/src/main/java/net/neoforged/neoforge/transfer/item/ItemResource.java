// Stand-in for NeoForge.
package net.neoforged.neoforge.transfer.item;

import net.minecraft.world.item.*;

public record ItemResource(Item item) {
    /**
     * Keeps only the item, unlike NeoForge's ItemResource, which also keeps the stack's data
     * components.
     */
    public static ItemResource of(ItemStack stack) { return new ItemResource(stack.getItem()); }
}
