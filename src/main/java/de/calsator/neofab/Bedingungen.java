/*
 * Evaluates the load conditions of a data file: the NeoForge-style "neoforge:conditions" array
 * (entries keyed by "type") and Fabric's "fabric:load_conditions" array (entries keyed by
 * "condition"). Only the plain logical and mod-loaded conditions are known; an unknown condition
 * is logged and counts as not fulfilled, so the file is skipped.
 */
package de.calsator.neofab;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Die Ladebedingungen von Datendateien.
 */
public final class Bedingungen {
    private Bedingungen() {
    }

    /**
     * Ob alle Bedingungen der Datei erfuellt sind; fehlen die Felder, gilt die Datei.
     */
    public static boolean erfuellt(JsonObject datei) {
        return alle(datei.getAsJsonArray("neoforge:conditions")) && alle(datei.getAsJsonArray("fabric:load_conditions"));
    }

    private static boolean alle(Iterable<JsonElement> liste) {
        if (liste != null) {
            for (JsonElement e : liste) {
                if (!gilt(e.getAsJsonObject())) {
                    return false;
                }
            }
        }
        return true;
    }

    private static boolean gilt(JsonObject b) {
        String art = (b.has("type") ? b.get("type") : b.get("condition")).getAsString();
        switch (art) {
            case "neoforge:true", "fabric:true":
                return true;
            case "neoforge:false":
                return false;
            case "neoforge:not", "fabric:not":
                return !gilt(b.getAsJsonObject("value"));
            case "neoforge:and", "fabric:and":
                return alle(b.getAsJsonArray("values"));
            case "neoforge:or", "fabric:or":
                for (JsonElement e : b.getAsJsonArray("values")) {
                    if (gilt(e.getAsJsonObject())) {
                        return true;
                    }
                }
                return false;
            case "neoforge:mod_loaded":
                return geladen(b.get("modid"));
            case "fabric:all_mods_loaded", "fabric:any_mods_loaded":
                boolean jede = art.equals("fabric:all_mods_loaded");
                for (JsonElement id : b.getAsJsonArray("values")) {
                    if (geladen(id) != jede) {
                        return !jede;
                    }
                }
                return jede;
            default:
                Bus.LOG.warn("Unbekannte Ladebedingung {}, gilt als nicht erfuellt", art);
                return false;
        }
    }

    private static boolean geladen(JsonElement modId) {
        return FabricLoader.getInstance().isModLoaded(modId.getAsString());
    }
}
