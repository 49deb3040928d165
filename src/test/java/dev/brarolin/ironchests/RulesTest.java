/*
 * Checks rules that need no world: ChestGrid's validation and panel size, the clamping in
 * ChestTier.byId together with a stream codec round trip for each tier, and where a wide menu
 * places the player inventory.
 */
package dev.brarolin.ironchests;

import static org.junit.jupiter.api.Assertions.*;

import dev.brarolin.ironchests.menu.IronChestMenu;
import io.netty.buffer.*;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.Launcher;
import org.junit.jupiter.api.Test;

class RulesTest {
    @Test
    void gridRejectsNonPositiveSizesAndSizesItsPanel() {
        assertThrows(IllegalArgumentException.class, () -> new ChestGrid(0, 9));
        assertThrows(IllegalArgumentException.class, () -> new ChestGrid(5, -1));
        // A grid of 5 by 9 gives a panel 176 pixels wide and 204 tall.
        assertEquals(176, new ChestGrid(5, 9).guiWidth());
        assertEquals(204, new ChestGrid(5, 9).guiHeight());
    }

    @Test
    void tierIdsClampAndTheStreamCodecRoundTrips() {
        // Ids below or above the range clamp to the first and last tier.
        assertEquals(ChestTier.COAL, ChestTier.byId(-3));
        assertEquals(ChestTier.NETHERITE, ChestTier.byId(42));
        ByteBuf buffer = Unpooled.buffer();
        for (ChestTier tier : ChestTier.values()) {
            ChestTier.STREAM_CODEC.encode(buffer, tier);
            assertEquals(tier, ChestTier.STREAM_CODEC.decode(buffer));
        }
    }

    @Test
    void playerInventoryIsCentredBelowAWideGrid() throws Exception {
        Launcher.load(Dist.CLIENT);
        Player player = new Player(new Level(false));
        // The 256 chest slots come first, so index 256 is the first slot of the player's main
        // rows. Index 256 + 27 is the first hotbar slot, whose container slot is 0.
        IronChestMenu menu = new IronChestMenu(1, player.getInventory(), new SimpleContainer(256), ChestTier.NETHERITE, true);
        Slot firstRow = menu.slots.get(256);
        Slot hotbar = menu.slots.get(256 + 27);
        assertEquals(215, firstRow.x);
        assertEquals(175, firstRow.y);
        assertEquals(233, hotbar.y);
        assertEquals(0, hotbar.getContainerSlot());
    }
}
