// Stand-in for Minecraft's MappedRegistry.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;

public class MappedRegistry<T> implements WritableRegistry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<Identifier, Holder.Reference<T>> byId = new LinkedHashMap<>();
    private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();
    private final Map<TagKey<T>, HolderSet.Named<T>> tags = new HashMap<>();

    public MappedRegistry(ResourceKey<? extends Registry<T>> key) { this.key = key; }
    public ResourceKey<? extends Registry<T>> key() { return key; }

    /**
     * Only a repeated key throws here; Minecraft also rejects a repeated value and any write after
     * the registry is frozen, neither of which this stub checks.
     */
    public Holder.Reference<T> register(ResourceKey<T> k, T v) {
        if (byId.containsKey(k.identifier())) throw new IllegalStateException("Duplicate key " + k);
        Holder.Reference<T> h = new Holder.Reference<>(this, k, v);
        byId.put(k.identifier(), h);
        byValue.put(v, h);
        return h;
    }

    public Optional<Holder.Reference<T>> get(Identifier id) { return Optional.ofNullable(byId.get(id)); }
    public Optional<Holder.Reference<T>> get(ResourceKey<T> k) { return get(k.identifier()); }
    public Optional<HolderSet.Named<T>> get(TagKey<T> tag) { return Optional.ofNullable(tags.get(tag)); }
    public Identifier getKey(T v) { return byValue.containsKey(v) ? byValue.get(v).key().identifier() : null; }
    public Holder<T> wrapAsHolder(T v) { return byValue.containsKey(v) ? byValue.get(v) : Holder.direct(v); }
    public Set<Identifier> keySet() { return byId.keySet(); }
    public void bindTag(TagKey<T> tag, List<T> values) { tags.put(tag, new HolderSet.Named<>(tag, values.stream().map(this::wrapAsHolder).toList())); }
}
