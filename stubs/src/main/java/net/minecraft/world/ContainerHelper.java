// Stand-in for Minecraft.
package net.minecraft.world;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public final class ContainerHelper {
    public static CompoundTag saveAllItems(CompoundTag tag, NonNullList<ItemStack> items, HolderLookup.Provider registries) {
        CompoundTag list = new CompoundTag();
        for (int slot = 0; slot < items.size(); slot++) {
            if (!items.get(slot).isEmpty()) {
                CompoundTag entry = new CompoundTag();
                entry.put("id", BuiltInRegistries.ITEM.getKey(items.get(slot).getItem()).toString());
                entry.put("count", items.get(slot).getCount());
                list.put(Integer.toString(slot), entry);
            }
        }
        // Minecraft stores a list of entries with a Slot field instead.
        tag.put("Items", list);
        return tag;
    }
    public static void loadAllItems(CompoundTag tag, NonNullList<ItemStack> items, HolderLookup.Provider registries) {
        CompoundTag list = tag.getCompoundOrEmpty("Items");
        for (String slot : list.keySet()) {
            CompoundTag entry = list.getCompoundOrEmpty(slot);
            // An out-of-range slot throws here; Minecraft skips it.
            items.set(Integer.parseInt(slot), new ItemStack(BuiltInRegistries.ITEM.getValue(Identifier.parse(entry.getStringOr("id", ""))),
                    entry.getIntOr("count", 0)));
        }
    }
}
