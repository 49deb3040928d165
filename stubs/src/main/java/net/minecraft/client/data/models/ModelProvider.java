// Stand-in for Minecraft.
package net.minecraft.client.data.models;

import net.minecraft.data.*;

public abstract class ModelProvider implements DataProvider {
    private final PackOutput output;
    private final String modId;
    protected ModelProvider(PackOutput output, String modId) {
        this.output = output;
        this.modId = modId;
    }
    protected abstract void registerModels(BlockModelGenerators blockModels, ItemModelGenerators itemModels);
    /**
     * Unlike Minecraft's provider, this stub runs without a cache and without checking for missing
     * models.
     */
    public void run() { registerModels(new BlockModelGenerators(output), new ItemModelGenerators()); }
    public String getName() { return "Model Definitions - " + modId; }
}
