// Stand-in for Fabric API's AttachmentTarget.
package net.fabricmc.fabric.api.attachment.v1;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;

public interface AttachmentTarget {
    /**
     * Values sit in shared weak maps keyed by the target's equals and hashCode, not on each object
     * as in Fabric API.
     */
    Map<AttachmentTarget, Map<AttachmentType<?>, Object>> WERTE = Collections.synchronizedMap(new WeakHashMap<>());
    Map<AttachmentTarget, Map<AttachmentType<?>, Event<?>>> EREIGNISSE = Collections.synchronizedMap(new WeakHashMap<>());

    @SuppressWarnings("unchecked")
    default <A> A getAttached(AttachmentType<A> typ) {
        Map<AttachmentType<?>, Object> m = WERTE.get(this);
        return m == null ? null : (A) m.get(typ);
    }

    @SuppressWarnings("unchecked")
    default <A> A setAttached(AttachmentType<A> typ, A wert) {
        A alt = wert == null ? removeAttached(typ) : (A) WERTE.computeIfAbsent(this, t -> new HashMap<>()).put(typ, wert);
        onAttachedSet(typ).invoker().onAttachedSet(alt, wert);
        return alt;
    }

    @SuppressWarnings("unchecked")
    default <A> A removeAttached(AttachmentType<A> typ) {
        Map<AttachmentType<?>, Object> m = WERTE.get(this);
        return m == null ? null : (A) m.remove(typ);
    }

    @SuppressWarnings("unchecked")
    default <A> Event<OnAttachedSet<A>> onAttachedSet(AttachmentType<A> typ) {
        return (Event<OnAttachedSet<A>>) EREIGNISSE.computeIfAbsent(this, t -> new HashMap<>()).computeIfAbsent(typ, k ->
                EventFactory.<OnAttachedSet<A>>createArrayBacked(OnAttachedSet.class, ls -> (alt, neu) -> { for (OnAttachedSet<A> l : ls) l.onAttachedSet(alt, neu); }));
    }

    interface OnAttachedSet<A> {
        void onAttachedSet(A oldValue, A newValue);
    }
}
