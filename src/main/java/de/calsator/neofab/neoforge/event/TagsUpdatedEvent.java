/*
 * Tags were loaded; ClientTagsLoaded: the server's, on the client.
 */
package de.calsator.neofab.neoforge.event;

import de.calsator.neofab.bus.api.Event;

import net.minecraft.core.RegistryAccess;

public abstract class TagsUpdatedEvent extends Event {
    public static class ClientTagsLoaded extends TagsUpdatedEvent {
        private final RegistryAccess register;
        private final boolean eingebaut;

        public ClientTagsLoaded(RegistryAccess r, boolean e) { this.register = r; this.eingebaut = e; }

        public RegistryAccess getRegistryAccess() { return register; }
        /** Ob der Server der eingebaute ist. */
        public boolean isIntegratedServer() { return eingebaut; }
    }
}
