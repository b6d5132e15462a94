// Stand-in for DataFixerUpper's JsonOps.
package com.mojang.serialization;

import com.google.gson.*;
import java.util.*;

/**
 * Unlike DataFixerUpper's JsonOps, there is no COMPRESSED variant, only INSTANCE.
 */
public final class JsonOps implements DynamicOps<JsonElement> {
    public static final JsonOps INSTANCE = new JsonOps();

    public JsonElement create(Object v) {
        if (v instanceof Map<?, ?> m) { JsonObject o = new JsonObject(); m.forEach((k, e) -> o.add((String) k, (JsonElement) e)); return o; }
        if (v instanceof List<?> l) { JsonArray a = new JsonArray(); l.forEach(e -> a.add((JsonElement) e)); return a; }
        return v instanceof Number n ? new JsonPrimitive(n) : v instanceof Boolean b ? new JsonPrimitive(b) : new JsonPrimitive((String) v);
    }

    public Object read(JsonElement e) {
        if (e instanceof JsonObject o) return o.asMap();
        if (e instanceof JsonArray a) return a.asList();
        if (!(e instanceof JsonPrimitive p)) return e;
        return p.isNumber() ? p.getAsNumber() : p.isBoolean() ? p.getAsBoolean() : p.getAsString();
    }
}
