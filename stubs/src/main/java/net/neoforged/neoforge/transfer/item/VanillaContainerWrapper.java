// Stand-in for NeoForge.
package net.neoforged.neoforge.transfer.item;

import net.minecraft.world.*;
import net.neoforged.neoforge.transfer.*;

public record VanillaContainerWrapper(Container container) implements ResourceHandler<ItemResource> {
    public static ResourceHandler<ItemResource> of(Container container) { return new VanillaContainerWrapper(container); }
    public int size() { return container.getContainerSize(); }
    public ItemResource getResource(int index) { return ItemResource.of(container.getItem(index)); }
    public int getAmountAsInt(int index) { return container.getItem(index).getCount(); }
}
