// Stand-in for Minecraft.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.resources.*;

public class GuiGraphicsExtractor {
    public final List<String> calls = new ArrayList<>();
    public void fill(int x1, int y1, int x2, int y2, int color) {
        calls.add("fill " + x1 + "," + y1 + " " + x2 + "," + y2 + " " + Integer.toHexString(color));
    }
    public void blit(String pipeline, Identifier texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        // This stub logs calls as text; the real class draws them.
        calls.add("blit " + x + "," + y + " " + width + "x" + height + " uv " + (int) u + "," + (int) v);
    }
}
