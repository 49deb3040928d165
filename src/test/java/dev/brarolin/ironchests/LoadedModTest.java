/*
 * Loads the mod once through the client launcher, then checks what registration produced. The
 * tests cover registry entries for each tier, the creative tab's order and icon, each chest item's
 * tier component and fire resistance, tooltip lines, and the files a data run writes. Every test
 * reads static registries that the single @BeforeAll load fills.
 */
package dev.brarolin.ironchests;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.*;
import dev.brarolin.ironchests.block.IronChestBlock;
import dev.brarolin.ironchests.registry.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.TooltipDisplay;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.Launcher;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class LoadedModTest {
    @BeforeAll
    static void load() throws Exception {
        // Runs once before all tests; the registries it fills are static, so every test sees the
        // same loaded state.
        Launcher.load(Dist.CLIENT);
    }

    @Test
    void launcherRegistersTheModsContent() {
        for (ChestTier tier : ChestTier.values()) {
            // Each tier's block and item share that tier's blockName as their registry path.
            assertInstanceOf(IronChestBlock.class, BuiltInRegistries.BLOCK.getValue(IronChests.id(tier.blockName())));
            assertSame(ModItems.chest(tier).get(), BuiltInRegistries.ITEM.getValue(IronChests.id(tier.blockName())));
        }
        // A single block entity type and a single menu type, both registered as iron_chest, serve
        // every tier.
        assertSame(ModBlockEntities.IRON_CHEST.get(), BuiltInRegistries.BLOCK_ENTITY_TYPE.getValue(IronChests.id("iron_chest")));
        assertSame(ModMenus.IRON_CHEST.get(), BuiltInRegistries.MENU.getValue(IronChests.id("iron_chest")));
        assertSame(ModDataComponents.CHEST_TIER.get(), BuiltInRegistries.DATA_COMPONENT_TYPE.getValue(IronChests.id("chest_tier")));
        assertSame(ModCreativeTabs.IRON_CHESTS.get(), BuiltInRegistries.CREATIVE_MODE_TAB.getValue(IronChests.id("iron_chests")));
        // The renderer and screen registrations are checked through the maps that the client
        // registration calls fill.
        assertTrue(EntityRenderersEvent.RegisterRenderers.PROVIDERS.containsKey(ModBlockEntities.IRON_CHEST.get()));
        assertTrue(MenuScreens.SCREENS.containsKey(ModMenus.IRON_CHEST.get()));
    }

    @Test
    void creativeTabListsTheChestsInTierOrder() {
        CreativeModeTab tab = ModCreativeTabs.IRON_CHESTS.get();
        // The tab must list exactly one stack per tier, in ChestTier.stream() order.
        assertEquals(ChestTier.stream().map(tier -> ModItems.chest(tier).get()).toList(),
                tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
        assertSame(ModItems.chest(ChestTier.IRON).get(), tab.getIconItem().getItem());
        assertEquals("itemGroup.ironchests.iron_chests", tab.getDisplayName().key());
    }

    @Test
    void chestItemsCarryTheirTierAndOnlyNetheriteResistsFire() {
        for (ChestTier tier : ChestTier.values()) {
            Item item = ModItems.chest(tier).get();
            assertEquals(tier, new ItemStack(item).get(ModDataComponents.CHEST_TIER.get()));
            assertEquals(tier == ChestTier.NETHERITE, item.isFireResistant());
        }
    }

    @Test
    void tooltipGivesCapacitiesAndTheTiersSpecialLines() {
        List<Component> gold = tooltip(ChestTier.GOLD);
        // Gold's capacity arguments trace as 55 = 5 × 11, and the paired line doubles the 5 to 10
        // for 110 slots; gold has exactly these two lines.
        assertEquals(List.of(List.of(55, 5, 11), List.of(110, 10, 11)), List.of(gold.get(0).args(), gold.get(1).args()));
        assertEquals("tooltip.ironchests.paired_capacity", gold.get(1).key());
        assertEquals(2, gold.size());
        // A tier's special line comes third, after the two capacity lines.
        assertEquals("tooltip.ironchests.explosion_proof", tooltip(ChestTier.NETHERITE).get(2).key());
        assertEquals("tooltip.ironchests.signal_source", tooltip(ChestTier.REDSTONE).get(2).key());
    }

    private static List<Component> tooltip(ChestTier tier) {
        List<Component> lines = new ArrayList<>();
        Item item = ModItems.chest(tier).get();
        // Collects the lines through the consumer the item appends to, using an empty context and
        // the default display.
        item.appendHoverText(new ItemStack(item), Item.TooltipContext.EMPTY, TooltipDisplay.DEFAULT, lines::add, TooltipFlag.NORMAL);
        return lines;
    }

    @Test
    void dataRunWritesModelsLanguageRecipesTagsAndLoot(@TempDir Path out) throws Exception {
        // Runs the data generators into the temporary directory; the assertions read the JSON
        // files back.
        Launcher.runData(out);
        JsonObject coal = read(out, "data/ironchests/recipe/coal_chest.json").getAsJsonObject("key");
        // Recipe key C must be the vanilla chest and M the coals tag; JsonElement's toString keeps
        // the quotes, hence the escaped strings.
        assertEquals("[\"minecraft:chest\", \"#minecraft:coals\"]", List.of(coal.get("C"), coal.get("M")).toString());
        assertTrue(read(out, "data/minecraft/tags/block/needs_diamond_tool.json").toString().contains("ironchests:netherite_chest"));
        // The netherite chest's loot table must contain no survives_explosion condition.
        assertFalse(read(out, "data/ironchests/loot_table/blocks/netherite_chest.json").toString().contains("survives_explosion"));
        assertEquals("Large Gold Chest", read(out, "assets/ironchests/lang/en_us.json").get("container.ironchests.gold_chest_double").getAsString());
    }

    private static JsonObject read(Path out, String file) throws Exception {
        return JsonParser.parseString(Files.readString(out.resolve(file))).getAsJsonObject();
    }
}
