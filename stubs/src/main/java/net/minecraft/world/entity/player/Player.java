// Stand-in for Minecraft; a server player may hold its client's copy, which gets the menus it opens.
package net.minecraft.world.entity.player;

import java.util.*;
import java.util.function.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.gui.screens.inventory.*;
import net.minecraft.core.*;
import net.minecraft.network.*;
import net.minecraft.world.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.level.*;

public class Player {
    private final Level level;
    private final Inventory inventory = new Inventory(this);
    public AbstractContainerMenu containerMenu;
    public Player client;
    public AbstractContainerScreen<?> screen;
    public float yRot;
    private int containerCounter;
    public Player(Level level) { this.level = level; }
    public Level level() { return level; }
    public Inventory getInventory() { return inventory; }
    public Direction getDirection() { return Direction.fromYRot(yRot); }
    public OptionalInt openMenu(MenuProvider provider, Consumer<RegistryFriendlyByteBuf> extraDataWriter) {
        if (level.isClientSide() || provider == null) return OptionalInt.empty();
        if (containerMenu != null) closeContainer();
        containerCounter = containerCounter % 100 + 1;
        containerMenu = provider.createMenu(containerCounter, inventory, this);
        if (client != null) {
            RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
            extraDataWriter.accept(buffer);
            client.containerMenu = containerMenu.getType().create(containerCounter, client.inventory, buffer);
            client.screen = MenuScreens.create(client.containerMenu, client.inventory, provider.getDisplayName());
        }
        return OptionalInt.of(containerCounter);
    }
    public void closeContainer() {
        containerMenu.removed(this);
        // Minecraft returns the player to its own inventory menu instead of null.
        containerMenu = null;
        if (client != null) client.containerMenu = null;
    }
}
