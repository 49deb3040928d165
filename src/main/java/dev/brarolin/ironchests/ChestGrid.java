package dev.brarolin.ironchests;

/**
 * Layout of an Iron Chest's inventory GUI: how many slots it holds and the size of the panel it's drawn into.
 */
public record ChestGrid(int rows, int columns) {

    /** Horizontal space outside the slot columns: the left and right panel edges. */
    private static final int HORIZONTAL_PADDING = 14;

    /** Vertical space outside the chest slot rows: container title, player inventory and hotbar. */
    private static final int VERTICAL_PADDING = 114;

    /** Pixel size of a single container slot. */
    public static final int CELL = 18;

    /**
     * Rejects zero or negative sizes, so slot counts and GUI sizes are always positive.
     */
    public ChestGrid {
        if (rows <= 0 || columns <= 0) {
            throw new IllegalArgumentException("Chest grid must have positive dimensions, got " + rows + "x" + columns);
        }
    }

    public int slotCount() {
        return rows * columns;
    }

    /**
     * For example, 9 columns gives 14 + 9 * 18 = 176 pixels.
     */
    public int guiWidth() {
        return HORIZONTAL_PADDING + columns * CELL;
    }

    /**
     * For example, 5 rows gives 114 + 5 * 18 = 204 pixels.
     */
    public int guiHeight() {
        return VERTICAL_PADDING + rows * CELL;
    }
}
