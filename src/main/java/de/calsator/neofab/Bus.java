/*
 * The event bus: listeners are kept per exact event class in copy-on-write lists, so posting from
 * the render thread stays safe while another thread registers.
 */
package de.calsator.neofab;

import de.calsator.neofab.bus.api.Event;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Der Ereignisbus von NeoFab; Zuhoerer gelten fuer genau eine Ereignisklasse.
 */
public final class Bus {
    /** Der eine Bus fuer alle Ereignisse. */
    public static final Bus GLOBAL = new Bus();

    /** Das Protokoll von NeoFab. */
    public static final Logger LOG = LoggerFactory.getLogger("b7_neofab");

    private final Map<Class<?>, List<Consumer<Event>>> zuhoerer = new ConcurrentHashMap<>();

    /**
     * Meldet einen Zuhoerer fuer genau diese Ereignisklasse an; aufgerufen wird in der Reihenfolge
     * der Anmeldung.
     */
    @SuppressWarnings("unchecked")
    public <E extends Event> void addListener(Class<E> klasse, Consumer<E> zuhoerer) {
        this.zuhoerer.computeIfAbsent(klasse, k -> new CopyOnWriteArrayList<>()).add((Consumer<Event>) zuhoerer);
    }

    /** Ob fuer genau diese Ereignisklasse ein Zuhoerer angemeldet ist. */
    public boolean hat(Class<?> klasse) {
        List<Consumer<Event>> liste = this.zuhoerer.get(klasse);
        return liste != null && !liste.isEmpty();
    }

    /** Reicht das Ereignis an die Zuhoerer seiner Klasse und gibt es zurueck. */
    public <E extends Event> E post(E ereignis) {
        List<Consumer<Event>> liste = this.zuhoerer.get(ereignis.getClass());
        if (liste != null) {
            for (Consumer<Event> z : liste) {
                z.accept(ereignis);
            }
        }
        return ereignis;
    }
}
