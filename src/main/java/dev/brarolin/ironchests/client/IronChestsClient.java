/*
 * Client-only event wiring that hands the chest block entity type to IronChestRenderer and opens
 * an IronChestScreen for the chest menu type. The screen then sizes itself from that menu's grid.
 */
package dev.brarolin.ironchests.client;

import dev.brarolin.ironchests.IronChests;
import dev.brarolin.ironchests.registry.ModBlockEntities;
import dev.brarolin.ironchests.registry.ModMenus;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(modid = IronChests.MOD_ID, value = Dist.CLIENT)
public final class IronChestsClient {

    private IronChestsClient() {
    }

    @SubscribeEvent
    static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // A single registration under IRON_CHEST covers all tiers, because the renderer reads each
        // entity's tier to pick its texture.
        event.registerBlockEntityRenderer(
                ModBlockEntities.IRON_CHEST.get(),
                IronChestRenderer::new
        );
    }

    @SubscribeEvent
    static void onRegisterScreens(RegisterMenuScreensEvent event) {
        event.register(
                ModMenus.IRON_CHEST.get(),
                (menu, playerInventory, title) -> new IronChestScreen(menu, playerInventory, title)
        );
    }
}
