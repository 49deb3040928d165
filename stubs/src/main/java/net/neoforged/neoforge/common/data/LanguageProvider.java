// Stand-in for NeoForge.
package net.neoforged.neoforge.common.data;

import com.google.gson.*;
import java.util.function.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;

public abstract class LanguageProvider implements DataProvider {
    private final PackOutput output;
    private final Identifier file;
    private final JsonObject data = new JsonObject();
    protected LanguageProvider(PackOutput output, String modid, String locale) {
        this.output = output;
        this.file = Identifier.fromNamespaceAndPath(modid, locale);
    }
    protected abstract void addTranslations();
    public void addBlock(Supplier<? extends Block> key, String name) { add(key.get().getDescriptionId(), name); }
    public void add(String key, String value) {
        if (data.has(key)) { throw new IllegalStateException("Duplicate translation key " + key); }
        data.addProperty(key, value);
    }
    public void run() {
        addTranslations();
        // Writes even when empty; NeoForge skips the file when there are no translations.
        output.writeJson(PackOutput.Target.RESOURCE_PACK, "lang", file, data.toString());
    }
    public String getName() { return "Languages: " + file; }
}
