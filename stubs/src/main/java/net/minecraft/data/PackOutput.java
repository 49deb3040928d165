// Stand-in for Minecraft.
package net.minecraft.data;

import com.google.gson.*;
import java.io.*;
import java.nio.file.*;
import net.minecraft.resources.*;

public record PackOutput(Path outputFolder) {
    /**
     * Writes the file itself, unlike Minecraft's PackOutput, which only resolves paths.
     */
    public void writeJson(Target target, String kind, Identifier id, String json) {
        Path file = outputFolder.resolve(target == Target.DATA_PACK ? "data" : "assets").resolve(id.namespace()).resolve(kind).resolve(id.path() + ".json");
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, new GsonBuilder().setPrettyPrinting().create().toJson(JsonParser.parseString(json)));
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }
    public enum Target { DATA_PACK, RESOURCE_PACK }
}
