// Stand-in for Minecraft.
package net.minecraft.client.renderer.blockentity.state;

import net.minecraft.client.resources.model.sprite.*;
import net.minecraft.world.level.block.state.properties.*;

public class ChestRenderState {
    public ChestType type = ChestType.SINGLE;
    public float open;
    public int lightCoords;
    public SpriteId customSprite;
}
