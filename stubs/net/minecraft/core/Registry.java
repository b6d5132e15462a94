// Stand-in for Minecraft's Registry.
package net.minecraft.core;

import com.mojang.serialization.Codec;
import java.util.*;
import net.minecraft.resources.*;

public interface Registry<T> extends HolderLookup.RegistryLookup<T> {
    static <V, T extends V> T register(Registry<V> r, Identifier id, T v) { return register(r, ResourceKey.create(r.key(), id), v); }
    static <V, T extends V> T register(Registry<V> r, ResourceKey<V> k, T v) { ((WritableRegistry<V>) r).register(k, v); return v; }

    ResourceKey<? extends Registry<T>> key();
    Identifier getKey(T v);
    Optional<Holder.Reference<T>> get(Identifier id);
    Holder<T> wrapAsHolder(T v);
    Set<Identifier> keySet();

    default Optional<ResourceKey<T>> getResourceKey(T v) { return Optional.ofNullable(getKey(v)).map(id -> ResourceKey.create(key(), id)); }
    default T getValue(Identifier id) { return get(id).map(Holder::value).orElse(null); }
    default boolean containsKey(Identifier id) { return get(id).isPresent(); }
    default boolean containsKey(ResourceKey<T> k) { return get(k).isPresent(); }

    /**
     * Unknown ids and unregistered values throw here, while Minecraft's codec reports them as a
     * failed DataResult.
     */
    default Codec<T> byNameCodec() {
        return Identifier.CODEC.xmap(id -> get(id).orElseThrow(() -> new IllegalStateException("Unknown " + id + " in " + key().identifier())).value(),
                v -> Optional.ofNullable(getKey(v)).orElseThrow(() -> new IllegalStateException("Not in " + key().identifier() + ": " + v)));
    }
}
