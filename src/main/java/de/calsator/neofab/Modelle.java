/*
 * Custom model loaders, and the models they build from files naming them.
 */
package de.calsator.neofab;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import de.calsator.neofab.neoforge.client.model.UnbakedModelLoader;

import java.io.BufferedReader;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.client.resources.model.UnbakedModel;
import net.minecraft.resources.FileToIdConverter;
import net.minecraft.resources.Identifier;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.server.packs.resources.ResourceManager;

/** Eigene Modell-Lader und ihre Modelle. */
public final class Modelle {
    /** Die Lader nach Kennung. */
    public static final Map<Identifier, UnbakedModelLoader<?>> LADER = new ConcurrentHashMap<>();

    /** Baut die Modelldateien, deren "loader" angemeldet ist. */
    static Map<Identifier, UnbakedModel> eigeneModelle(ResourceManager ressourcen) {
        // Lists every .json resource under models and turns paths back into model ids, so the file
        // models/block/x.json of a namespace becomes block/x in that namespace.
        FileToIdConverter wandler = FileToIdConverter.json("models");
        Map<Identifier, UnbakedModel> modelle = new HashMap<>();
        for (Map.Entry<Identifier, Resource> datei : wandler.listMatchingResources(ressourcen).entrySet()) {
            // Each file is read in its own try, so a file that cannot be opened, is not a JSON
            // object or fails in its loader is logged and skipped while the rest still load.
            try (BufferedReader leser = datei.getValue().openAsReader()) {
                JsonObject json = JsonParser.parseReader(leser).getAsJsonObject();
                // A file without a loader field, or naming an id not in LADER, gives null here and
                // stays out of the result.
                UnbakedModelLoader<?> lader =
                        json.has("loader") ? LADER.get(Identifier.parse(json.get("loader").getAsString())) : null;
                if (lader != null) {
                    modelle.put(wandler.fileToId(datei.getKey()), lader.read(json));
                }
            } catch (Exception e) {
                Bus.LOG.error("Modell {}: {}", datei.getKey(), e.toString());
            }
        }
        // Holds only the files a registered loader built; with no matching files the map is empty.
        return modelle;
    }
}
