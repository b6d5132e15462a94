/*
 * Tags were loaded; ClientTagsLoaded: the server's, on the client.
 */
package de.calsator.neofab.neoforge.event;

import de.calsator.neofab.bus.api.Event;

import net.minecraft.core.RegistryAccess;

/** Tags wurden geladen. */
public abstract class TagsUpdatedEvent extends Event {
    /** Die Tags des Servers wurden auf dem Client geladen. */
    public static class ClientTagsLoaded extends TagsUpdatedEvent {
        private final RegistryAccess register;
        private final boolean eingebaut;

        public ClientTagsLoaded(RegistryAccess register, boolean eingebaut) {
            this.register = register;
            this.eingebaut = eingebaut;
        }

        public RegistryAccess getRegistryAccess() { return register; }
        /** Ob der Server der eingebaute ist. */
        public boolean isIntegratedServer() { return eingebaut; }
    }
}
