// Stand-in for Minecraft's NbtOps.
package net.minecraft.nbt;

import com.mojang.serialization.DynamicOps;
import java.util.*;

public final class NbtOps implements DynamicOps<Tag> {
    public static final NbtOps INSTANCE = new NbtOps();

    public Tag create(Object v) {
        if (v instanceof Map<?, ?> m) { CompoundTag c = new CompoundTag(); m.forEach((k, e) -> c.put((String) k, (Tag) e)); return c; }
        if (v instanceof List<?> l) { ListTag t = new ListTag(); l.forEach(e -> t.add((Tag) e)); return t; }
        if (v instanceof String s) return new StringTag(s);
        Number n = v instanceof Boolean b ? (byte) (b ? 1 : 0) : (Number) v;
        if (n instanceof Byte b) return new ByteTag(b);
        if (n instanceof Float f) return new FloatTag(f);
        if (n instanceof Double || n.doubleValue() != n.longValue()) return new DoubleTag(n.doubleValue());
        // Short values land in an IntTag here, while Minecraft's NbtOps makes a ShortTag.
        return n instanceof Long || n.longValue() != n.intValue() ? new LongTag(n.longValue()) : new IntTag(n.intValue());
    }

    public Object read(Tag t) { return t instanceof CompoundTag c ? c.tags : t instanceof NumericTag n ? n.box() : t instanceof StringTag s ? s.value() : t; }
}
