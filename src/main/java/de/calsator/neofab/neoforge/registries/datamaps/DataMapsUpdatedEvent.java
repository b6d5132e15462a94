/*
 * Posted for each registry with data map types after their values changed: on the server after
 * the tags of a data reload are loaded, on the client when the server's values arrive.
 */
package de.calsator.neofab.neoforge.registries.datamaps;

import de.calsator.neofab.bus.api.Event;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;

/**
 * Die Datenkarten eines Registers wurden neu geladen oder empfangen.
 */
public class DataMapsUpdatedEvent extends Event {
    private final RegistryAccess registries;
    private final Registry<?> registry;
    private final UpdateCause cause;

    public DataMapsUpdatedEvent(RegistryAccess registries, Registry<?> registry, UpdateCause cause) {
        this.registries = registries;
        this.registry = registry;
        this.cause = cause;
    }

    /** Der Registersatz, zu dem das Register gehoert. */
    public RegistryAccess getRegistries() {
        return this.registries;
    }

    /** Das Register, dessen Karten sich geaendert haben. */
    public Registry<?> getRegistry() {
        return this.registry;
    }

    /** Warum die Karten sich geaendert haben. */
    public UpdateCause getCause() {
        return this.cause;
    }

    /** Der Anlass einer Aenderung. */
    public enum UpdateCause {
        /** Neu geladen auf dem Server. */
        SERVER_RELOAD,
        /** Vom Server empfangen. */
        CLIENT_SYNC
    }
}
