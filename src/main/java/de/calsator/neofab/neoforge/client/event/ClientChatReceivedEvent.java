/*
 * A received chat message (System: from the game); cancelling drops it.
 */
package de.calsator.neofab.neoforge.client.event;

import de.calsator.neofab.bus.api.Event;

import net.minecraft.network.chat.Component;

public abstract class ClientChatReceivedEvent extends Event {
    public static class System extends ClientChatReceivedEvent {
        private final Component nachricht;
        private final boolean overlay;

        public System(Component n, boolean o) { this.nachricht = n; this.overlay = o; }

        public Component getMessage() { return nachricht; }
        /** Über der Schnellleiste statt im Chat. */
        public boolean isOverlay() { return overlay; }
    }
}
