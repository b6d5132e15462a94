/*
 * Tests the shared bus Bus.GLOBAL. Listeners for a class run in the order they were added, a
 * listener can cancel the event, post returns the event it was given, and an event is dispatched
 * only to listeners of its exact class.
 */
package de.calsator.neofab;

import static org.junit.jupiter.api.Assertions.*;

import de.calsator.neofab.bus.api.Event;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class BusTest {
    static class Probe extends Event {
    }

    static class Unterprobe extends Probe {
    }

    @Test
    void zuhoererInReihenfolgeMitAbbruch() {
        List<String> spur = new ArrayList<>();
        // Bus.GLOBAL is static and shared, so this holds only while no other code has added a
        // Probe listener.
        assertFalse(Bus.GLOBAL.hat(Probe.class));
        Bus.GLOBAL.addListener(Probe.class, e -> spur.add("eins"));
        Bus.GLOBAL.addListener(Probe.class, e -> {
            spur.add("zwei");
            e.setCanceled(true);
        });
        assertTrue(Bus.GLOBAL.hat(Probe.class));
        Probe probe = new Probe();
        assertSame(probe, Bus.GLOBAL.post(probe));
        assertEquals(List.of("eins", "zwei"), spur);
        assertTrue(probe.isCanceled());
        // Nur genau die angemeldete Klasse, keine Unterklassen.
        assertFalse(Bus.GLOBAL.post(new Unterprobe()).isCanceled());
        // Still 2, so neither listener ran for the Unterprobe.
        assertEquals(2, spur.size());
    }
}
