// Stand-in for DataFixerUpper's DynamicOps.
package com.mojang.serialization;

import java.util.*;

// Values cross as Number, String, Boolean, List<T> or Map<String, T>.
public interface DynamicOps<T> {
    /**
     * Unlike DataFixerUpper, one untyped create and read pair carries every value.
     */
    T create(Object value);
    Object read(T t);

    default <V> V get(T t, Class<V> kind) {
        Object v = read(t);
        if (kind.isInstance(v)) return kind.cast(v);
        throw new IllegalStateException("Not a " + kind.getSimpleName().toLowerCase() + ": " + t);
    }

    @SuppressWarnings("unchecked")
    default <U> U convertTo(DynamicOps<U> to, T t) {
        Object v = read(t);
        if (v instanceof List<?> l) return to.create(l.stream().map(e -> convertTo(to, (T) e)).toList());
        if (!(v instanceof Map<?, ?> m)) return to.create(v);
        Map<String, U> r = new LinkedHashMap<>();
        m.forEach((k, e) -> r.put((String) k, convertTo(to, (T) e)));
        return to.create(r);
    }
}
