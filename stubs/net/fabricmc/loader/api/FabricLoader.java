// Stand-in for Fabric Loader's FabricLoader: knows the one mod whose fabric.mod.json is on the classpath.
package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class FabricLoader {
    private static FabricLoader instance;
    private final JsonObject mod;

    private FabricLoader() throws Exception {
        try (var in = new InputStreamReader(FabricLoader.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            mod = JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    public static synchronized FabricLoader getInstance() {
        try { return instance == null ? instance = new FabricLoader() : instance; }
        catch (Exception e) { throw new IllegalStateException("fabric.mod.json not readable", e); }
    }

    public boolean isModLoaded(String id) {
        return Set.of("minecraft", "fabricloader", "fabric-api", "java").contains(id) || mod.get("id").getAsString().equals(id);
    }

    /**
     * Fabric returns an empty list for an absent key and accepts object or Class::member entries;
     * here only plain class names work.
     */
    public <T> List<T> getEntrypoints(String key, Class<T> type) throws ReflectiveOperationException {
        List<T> list = new ArrayList<>();
        for (JsonElement e : mod.getAsJsonObject("entrypoints").getAsJsonArray(key)) list.add(type.cast(Class.forName(e.getAsString()).getConstructor().newInstance()));
        return list;
    }
}
