/*
 * Posted once at start so that mods can add their own data map types before any data is loaded.
 */
package de.calsator.neofab.neoforge.registries.datamaps;

import de.calsator.neofab.DatenKarten;
import de.calsator.neofab.bus.api.Event;
import de.calsator.neofab.fml.event.IModBusEvent;

/**
 * Hier melden Mods ihre Datenkarten-Arten an.
 */
public class RegisterDataMapTypesEvent extends Event implements IModBusEvent {
    /** Meldet eine Art an; ihre Werte werden beim naechsten Neuladen gelesen. */
    public void register(DataMapType<?, ?> type) {
        DatenKarten.registrieren(type);
    }
}
