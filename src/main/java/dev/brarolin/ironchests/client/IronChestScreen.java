package dev.brarolin.ironchests.client;

import dev.brarolin.ironchests.ChestGrid;
import dev.brarolin.ironchests.menu.IronChestMenu;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;

/**
 * Renders an Iron Chest's container GUI sized to the chest's grid.
 *
 * <p>The source region of {@code textures/gui/container/generic_54.png} is split into named,
 * repeatable pieces: side edges, an inventory row, the inventory/hotbar footer, and the detached border
 * just above the hotbar. The chest panel is built from these pieces around the live container size.
 */
public class IronChestScreen extends AbstractContainerScreen<IronChestMenu> {

    private static final Identifier BACKGROUND = Identifier.withDefaultNamespace("textures/gui/container/generic_54.png");

    private static final int TEXTURE_SIZE = 256;

    /** Container-panel background colour. */
    private static final int PANEL_COLOR = 0xFFC6C6C6;

    /** Width of the irregular side/header/footer pieces sampled from the texture. */
    private static final int EDGE_WIDTH = 7;

    /** Pixel size of a single container slot. */
    private static final int CELL = ChestGrid.CELL;

    /** Source height of the container title strip. */
    private static final int HEADER_HEIGHT = 17;

    /** Source height of the player-inventory band. */
    private static final int FOOTER_HEIGHT = 96;

    /** Source y of the player-inventory band. */
    private static final int FOOTER_V = 126;

    /** Source width of the player-inventory band. */
    private static final int FOOTER_CONTENT_WIDTH = 162;

    /**
     * Offset from the top of the footer to the border segment just above the hotbar row.
     */
    private static final int FOOTER_BORDER_OFFSET = 90;

    /** Height of the detached border segment just above the hotbar row. */
    private static final int FOOTER_BORDER_HEIGHT = 6;

    /** Source x of the right side edge. */
    private static final int RIGHT_EDGE_U = 169;

    private final ChestGrid grid;

    public IronChestScreen(IronChestMenu menu, Inventory playerInventory, Component title) {
        // Sizes the panel from the grid. A 5x9 iron chest gives 176x204.
        super(menu, playerInventory, title, menu.getGrid().guiWidth(), menu.getGrid().guiHeight());
        this.grid = menu.getGrid();
    }

    @Override
    public void extractBackground(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        super.extractBackground(graphics, mouseX, mouseY, partialTick);

        int left = this.leftPos;
        int top = this.topPos;
        int columns = this.grid.columns();
        int rows = this.grid.rows();
        int interiorWidth = columns * CELL;
        // For 5 rows this is top + 17 + 90.
        int footerTop = top + HEADER_HEIGHT + rows * CELL;

        // Fill the whole panel first; its vertical extent follows however many grid rows this chest tier has.
        graphics.fill(left, top, left + this.imageWidth, footerTop + FOOTER_HEIGHT, PANEL_COLOR);

        // Header: left corner, tiled top edge, right corner.
        blit(graphics, left, top, 0, 0, EDGE_WIDTH, HEADER_HEIGHT);
        // Copies the 18-pixel strip at u = 7 once per column.
        tile(graphics, left + EDGE_WIDTH, top, interiorWidth, EDGE_WIDTH, 0, HEADER_HEIGHT);
        blit(graphics, left + this.imageWidth - EDGE_WIDTH, top, RIGHT_EDGE_U, 0, EDGE_WIDTH, HEADER_HEIGHT);

        // Each grid row repeats the first slot-row band of the texture, so any row count draws.
        for (int row = 0; row < rows; row++) {
            int y = top + HEADER_HEIGHT + row * CELL;
            blit(graphics, left, y, 0, HEADER_HEIGHT, EDGE_WIDTH, CELL);
            tile(graphics, left + EDGE_WIDTH, y, interiorWidth, EDGE_WIDTH, HEADER_HEIGHT, CELL);
            blit(graphics, left + this.imageWidth - EDGE_WIDTH, y, RIGHT_EDGE_U, HEADER_HEIGHT, EDGE_WIDTH, CELL);
        }

        // Source v is 216 = 126 + 90. This border is tiled across the full interior because the
        // footer piece is only 162 wide. It is drawn before the footer, which then covers the
        // middle of it.
        tile(graphics, left + EDGE_WIDTH, footerTop + FOOTER_BORDER_OFFSET, interiorWidth,
                EDGE_WIDTH, FOOTER_V + FOOTER_BORDER_OFFSET, FOOTER_BORDER_HEIGHT);
        blit(graphics, left, footerTop, 0, FOOTER_V, EDGE_WIDTH, FOOTER_HEIGHT);
        blit(graphics, left + this.imageWidth - EDGE_WIDTH, footerTop, RIGHT_EDGE_U, FOOTER_V, EDGE_WIDTH, FOOTER_HEIGHT);
        // Centres the fixed 162-pixel player inventory. At 176 wide the offset is (176 - 162) / 2
        // = 7. At 212 wide it is 25.
        blit(graphics, left + (this.imageWidth - FOOTER_CONTENT_WIDTH) / 2, footerTop,
                EDGE_WIDTH, FOOTER_V, FOOTER_CONTENT_WIDTH, FOOTER_HEIGHT);
    }

    private static void blit(
            GuiGraphicsExtractor graphics, int x, int y, int u, int v, int width, int height
    ) {
        graphics.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND, x, y, u, v, width, height,
                TEXTURE_SIZE, TEXTURE_SIZE);
    }

    private static void tile(
            GuiGraphicsExtractor graphics, int x, int y, int width, int u, int v, int height
    ) {
        // The last piece is clipped to what remains; a width of 40 draws 18, 18, then 4.
        for (int drawn = 0; drawn < width; drawn += CELL) {
            int segment = Math.min(CELL, width - drawn);
            blit(graphics, x + drawn, y, u, v, segment, height);
        }
    }
}
