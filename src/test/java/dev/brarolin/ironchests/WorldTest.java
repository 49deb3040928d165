/*
 * Drives chests through a server level and a client level. Each test places chests with the item
 * and uses them to open menus, and ticks the client to move the lid. The tests check pairing,
 * shift-click moves, item capabilities, redstone output, save and load, rendering and the screen
 * layout. The constructor gives each test fresh levels and a player, and the place, use and tick
 * helpers wrap the calls the assertions depend on.
 */
package dev.brarolin.ironchests;

import static dev.brarolin.ironchests.block.IronChestBlock.*;
import static org.junit.jupiter.api.Assertions.*;

import dev.brarolin.ironchests.block.entity.IronChestBlockEntity;
import dev.brarolin.ironchests.client.IronChestScreen;
import dev.brarolin.ironchests.menu.IronChestMenu;
import dev.brarolin.ironchests.registry.*;
import java.util.List;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.client.renderer.blockentity.state.ChestRenderState;
import net.minecraft.core.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.properties.ChestType;
import net.minecraft.world.phys.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.Launcher;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.transfer.item.ItemResource;
import org.junit.jupiter.api.Test;

/** A server world joined to its client's copy, as the launcher's client start has them. */
class WorldTest {
    /**
     * A and B are east-west neighbours, so north-facing chests at both pair, with B on A's
     * clockwise side.
     */
    private static final BlockPos A = new BlockPos(0, 64, 0);
    private static final BlockPos B = new BlockPos(1, 64, 0);
    private final Level server = new Level(false);
    private final Level client = new Level(true);
    private final Player player = new Player(server);

    WorldTest() throws Exception {
        // JUnit builds a new WorldTest for each test method, so every test starts with empty
        // levels.
        Launcher.load(Dist.CLIENT);
        // These links tie the server-side level and player to the client-side copies that later
        // assertions read.
        server.client = client;
        player.client = new Player(client);
    }

    private IronChestBlockEntity place(ChestTier tier, BlockPos pos) {
        // Placing through the item lets the block choose its facing and pairing as it would during
        // play.
        ModItems.chest(tier).get().place(new BlockPlaceContext(server, player, pos));
        return (IronChestBlockEntity) server.getBlockEntity(pos);
    }

    private IronChestMenu use(BlockPos pos) {
        server.getBlockState(pos).useWithoutItem(server, player, new BlockHitResult(Vec3.ZERO, Direction.NORTH, pos, false));
        return (IronChestMenu) player.containerMenu;
    }

    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            client.tick();
        }
    }

    @Test
    void chestsFaceThePlayerAndPairOnlyWithTheSameTier() {
        place(ChestTier.GOLD, A);
        assertEquals(Direction.NORTH, server.getBlockState(A).getValue(FACING));
        place(ChestTier.IRON, B);
        // The iron chest beside the gold one stays unpaired because canPairWith requires the same
        // block.
        assertEquals(ChestType.SINGLE, server.getBlockState(A).getValue(TYPE));
        server.removeBlock(B, false);
        place(ChestTier.GOLD, B);
        // B lies clockwise of a north-facing A, so A becomes LEFT and B becomes RIGHT.
        assertEquals(ChestType.LEFT, server.getBlockState(A).getValue(TYPE));
        assertEquals(ChestType.RIGHT, server.getBlockState(B).getValue(TYPE));
        server.removeBlock(B, false);
        // Removing B turns A back into SINGLE through onRemove.
        assertEquals(ChestType.SINGLE, server.getBlockState(A).getValue(TYPE));
    }

    @Test
    void usingASingleChestOpensItsGridOnBothSidesAndMovesTheLid() {
        IronChestBlockEntity chest = place(ChestTier.GOLD, A);
        assertSame(chest, use(A).getContainer());
        IronChestMenu clientMenu = (IronChestMenu) player.client.containerMenu;
        assertEquals(ChestTier.GOLD, clientMenu.getTier());
        assertEquals(55 + 36, clientMenu.slots.size());
        assertEquals("container.ironchests.gold_chest", player.client.screen.getTitle().key());
        // The lid gains 0.1 per client tick, so ten ticks after the open count arrives it is fully
        // open.
        tick(10);
        assertEquals(1.0F, ((IronChestBlockEntity) client.getBlockEntity(A)).getOpenNess(1.0F));
        player.closeContainer();
        tick(10);
        assertEquals(0.0F, ((IronChestBlockEntity) client.getBlockEntity(A)).getOpenNess(1.0F));
    }

    @Test
    void usingAPairOpensBothHalvesFirstHalfFirst() {
        place(ChestTier.GOLD, A).setItem(0, new ItemStack(Items.COAL));
        place(ChestTier.GOLD, B).setItem(0, new ItemStack(Items.DIAMOND));
        IronChestMenu menu = use(A);
        // B is the RIGHT half, so its diamond sits at pair slot 0 and A's coal at 55, the first
        // slot after B's 55 gold slots.
        assertSame(Items.DIAMOND, menu.getContainer().getItem(0).getItem());
        assertSame(Items.COAL, menu.getContainer().getItem(55).getItem());
        // The client menu holds 110 chest slots plus the player's 36.
        assertEquals(110 + 36, player.client.containerMenu.slots.size());
        assertEquals("container.ironchests.gold_chest_double", player.client.screen.getTitle().key());
    }

    @Test
    void shiftClickMovesStacksBetweenChestAndInventory() {
        IronChestBlockEntity chest = place(ChestTier.COAL, A);
        chest.setItem(0, new ItemStack(Items.DIAMOND, 5));
        IronChestMenu menu = use(A);
        int hotbarEnd = menu.slots.size() - 1;
        // Moving chest slot 0 sends all 5 diamonds to the player, and they land in hotbar slot 8,
        // which is the last menu slot.
        assertEquals(5, menu.quickMoveStack(player, 0).getCount());
        assertEquals(5, player.getInventory().getItem(8).getCount());
        menu.quickMoveStack(player, hotbarEnd);
        assertSame(Items.DIAMOND, chest.getItem(0).getItem());
        for (int slot = 0; slot < chest.getContainerSize(); slot++) {
            chest.setItem(slot, new ItemStack(Items.COAL, 64));
        }
        player.getInventory().setItem(8, new ItemStack(Items.EMERALD));
        // With every chest slot holding 64 coal, the emerald cannot move, so quickMoveStack
        // returns empty and the emerald stays in hotbar slot 8.
        assertTrue(menu.quickMoveStack(player, hotbarEnd).isEmpty());
        assertSame(Items.EMERALD, player.getInventory().getItem(8).getItem());
    }

    @Test
    void itemCapabilitySeesASingleChestOrTheWholePair() {
        place(ChestTier.IRON, A).setItem(2, new ItemStack(Items.EMERALD, 7));
        // A single chest's capability shows only its own slots; slot 2 holds the 7 emeralds.
        assertEquals(7, server.getCapability(Capabilities.Item.BLOCK, A, null).getAmountAsInt(2));
        place(ChestTier.IRON, B).setItem(0, new ItemStack(Items.DIAMOND));
        for (BlockPos half : new BlockPos[] {A, B}) {
            var paired = server.getCapability(Capabilities.Item.BLOCK, half, null);
            // Either half gives the 90-slot pair of two 45-slot iron chests with B first, so B's
            // diamond is at 0 and A's emerald at 45 + 2 = 47.
            assertEquals(90, paired.size());
            assertEquals(new ItemResource(Items.DIAMOND), paired.getResource(0));
            assertEquals(new ItemResource(Items.EMERALD), paired.getResource(47));
        }
        // A position without a chest gives no capability.
        assertNull(server.getCapability(Capabilities.Item.BLOCK, new BlockPos(5, 64, 5), null));
    }

    @Test
    void redstoneChestSignalFollowsItsFillLevel() {
        IronChestBlockEntity chest = place(ChestTier.REDSTONE, A);
        assertTrue(server.getBlockState(A).isSignalSource());
        // An empty chest gives signal 0; filling every slot with full stacks raises it to 15.
        assertEquals(0, server.getBlockState(A).getSignal(server, A, Direction.NORTH));
        for (int slot = 0; slot < chest.getContainerSize(); slot++) {
            chest.setItem(slot, new ItemStack(Items.REDSTONE, 64));
        }
        assertEquals(15, server.getBlockState(A).getSignal(server, A, Direction.NORTH));
        place(ChestTier.LAPIS, B).setItem(0, new ItemStack(Items.REDSTONE, 64));
        // A lapis chest is not a signal source, even when it holds redstone.
        assertFalse(server.getBlockState(B).isSignalSource());
    }

    @Test
    void itemsSurviveSaveAndLoad() {
        IronChestBlockEntity chest = place(ChestTier.DIAMOND, A);
        chest.setItem(104, new ItemStack(Items.GOLD_INGOT, 12));
        HolderLookup.Provider lookup = new HolderLookup.Provider() {};
        // The copy is built from the same block state, so its tier and slot count match the saved
        // chest.
        IronChestBlockEntity loaded = ModBlockEntities.IRON_CHEST.get().create(A, chest.getBlockState());
        loaded.loadWithComponents(chest.saveWithoutMetadata(lookup), lookup);
        assertEquals(12, loaded.getItem(104).getCount());
    }

    @Test
    @SuppressWarnings("unchecked")
    void rendererGivesEachHalfItsSpriteAndTheLargerOpenness() {
        var renderer = (BlockEntityRenderer<IronChestBlockEntity, ChestRenderState>) EntityRenderersEvent.RegisterRenderers.PROVIDERS
                .get(ModBlockEntities.IRON_CHEST.get()).create(new BlockEntityRendererProvider.Context());
        place(ChestTier.EMERALD, A);
        place(ChestTier.EMERALD, B);
        // Only B's client entity is told it is open (event 1, count 1); after three ticks at 0.1
        // per tick its lid stands at 0.3.
        client.getBlockEntity(B).triggerEvent(1, 1);
        tick(3);
        for (BlockPos half : new BlockPos[] {A, B}) {
            ChestRenderState state = renderer.createRenderState();
            renderer.extractRenderState((IronChestBlockEntity) client.getBlockEntity(half), state, 1.0F, Vec3.ZERO, null);
            assertEquals("ironchests:entity/chest/emerald_chest_" + (half == A ? "left" : "right"), state.customSprite.texture().toString());
            // Both halves report 0.3 even though only B was opened, so each half renders with the
            // larger openness of the pair; A gets the left sprite and B the right.
            assertEquals(0.3F, state.open, 1e-6);
        }
    }

    @Test
    void screenIsSizedByTheGridAndLaysOutItsBackground() {
        place(ChestTier.IRON, A);
        use(A);
        IronChestScreen screen = (IronChestScreen) player.client.screen;
        assertEquals(List.of(176, 204), List.of(screen.getXSize(), screen.getYSize()));
        // On a 400 by 300 screen the panel's corner lands at ((400 - 176) / 2, (300 - 204) / 2) =
        // (112, 48).
        screen.init(400, 300);
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        screen.extractBackground(graphics, 0, 0, 1.0F);
        // The first call fills the panel, ending at x 288 = 112 + 176.
        assertEquals("fill 112,48 288,251 ffc6c6c6", graphics.calls.get(0));
        assertEquals(1 + 11 + 5 * 11 + 9 + 3, graphics.calls.size());
        // The last blit is a strip 162 pixels wide, nine slots of 18, placed at x 119 = 112 + 7.
        assertEquals("blit 119,155 162x96 uv 7,126", graphics.calls.get(graphics.calls.size() - 1));
    }
}
