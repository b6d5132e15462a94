// Stand-in for Fabric API's AttachmentTarget.
package net.fabricmc.fabric.api.attachment.v1;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public interface AttachmentTarget {
    Map<AttachmentTarget, Map<AttachmentType<?>, Object>> WERTE = Collections.synchronizedMap(new WeakHashMap<>());

    @SuppressWarnings("unchecked")
    default <A> A getAttached(AttachmentType<A> typ) {
        Map<AttachmentType<?>, Object> m = WERTE.get(this);
        return m == null ? null : (A) m.get(typ);
    }

    @SuppressWarnings("unchecked")
    default <A> A setAttached(AttachmentType<A> typ, A wert) {
        if (wert == null) return removeAttached(typ);
        return (A) WERTE.computeIfAbsent(this, t -> new HashMap<>()).put(typ, wert);
    }

    @SuppressWarnings("unchecked")
    default <A> A removeAttached(AttachmentType<A> typ) {
        Map<AttachmentType<?>, Object> m = WERTE.get(this);
        return m == null ? null : (A) m.remove(typ);
    }
}
