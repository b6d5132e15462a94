// Stand-in for Fabric API's callback event: listeners in registration order, one invoker over them.
package net.fabricmc.fabric.api.event;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class Event<T> {
    private final Class<? super T> type;
    private final Function<T[], T> factory;
    private final List<T> listeners = new ArrayList<>();
    private volatile T invoker;

    Event(Class<? super T> type, Function<T[], T> factory) {
        this.type = type;
        this.factory = factory;
        update();
    }

    public T invoker() {
        return invoker;
    }

    /**
     * Fabric rejects a null listener and offers phases; this stub accepts null and just appends.
     */
    public synchronized void register(T listener) {
        listeners.add(listener);
        update();
    }

    @SuppressWarnings("unchecked")
    private void update() {
        invoker = factory.apply(listeners.toArray((T[]) Array.newInstance(type, 0)));
    }
}
