// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import com.mojang.serialization.Codec;
import java.util.*;

public final class CompoundTag implements Tag {
    /**
     * A non-compound input throws here; Minecraft's codec returns a failed DataResult.
     */
    public static final Codec<CompoundTag> CODEC = new Codec<>((o, t) -> {
        if (o.convertTo(NbtOps.INSTANCE, t) instanceof CompoundTag c) return c;
        throw new IllegalStateException("Not a compound tag: " + t);
    }, (o, c) -> NbtOps.INSTANCE.convertTo(o, c));

    final Map<String, Tag> tags = new LinkedHashMap<>();

    public byte getId() { return 10; }
    /**
     * A null tag is stored here, while Minecraft throws on a null value.
     */
    public Tag put(String k, Tag t) { return tags.put(k, t); }
    public Tag get(String k) { return tags.get(k); }
    public Set<String> keySet() { return tags.keySet(); }
    public int size() { return tags.size(); }
    public CompoundTag getCompoundOrEmpty(String k) { return tags.get(k) instanceof CompoundTag c ? c : new CompoundTag(); }
    public void putInt(String k, int v) { put(k, new IntTag(v)); }
    public Optional<Integer> getInt(String k) { return tags.get(k) instanceof NumericTag n ? Optional.of(n.box().intValue()) : Optional.empty(); }
    public Optional<String> getString(String k) { return tags.get(k) instanceof StringTag s ? Optional.of(s.value()) : Optional.empty(); }
    public boolean equals(Object o) { return o instanceof CompoundTag c && tags.equals(c.tags); }
    public int hashCode() { return tags.hashCode(); }
    public String toString() { return tags.toString(); }
}
