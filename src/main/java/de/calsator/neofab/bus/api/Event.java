/*
 * Base class of every event posted on the bus. It carries the cancel flag that listeners set and
 * the poster reads back.
 */
package de.calsator.neofab.bus.api;

/**
 * Grundlage aller Ereignisse; traegt die Abbruch-Markierung.
 */
public abstract class Event {
    private boolean abgebrochen;

    /** Ob ein Zuhoerer das Ereignis abgebrochen hat. */
    public boolean isCanceled() {
        return this.abgebrochen;
    }

    /** Bricht das Ereignis ab oder nimmt den Abbruch zurueck. */
    public void setCanceled(boolean abgebrochen) {
        this.abgebrochen = abgebrochen;
    }
}
