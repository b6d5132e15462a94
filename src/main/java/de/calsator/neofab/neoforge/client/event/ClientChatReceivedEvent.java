/*
 * A received chat message (System: from the game); cancelling drops it.
 */
package de.calsator.neofab.neoforge.client.event;

import de.calsator.neofab.bus.api.Event;

import net.minecraft.network.chat.Component;

/** Eine Chat-Nachricht kommt an; abbrechbar. */
public abstract class ClientChatReceivedEvent extends Event {
    public static class System extends ClientChatReceivedEvent {
        private final Component nachricht;
        private final boolean overlay;

        public System(Component n, boolean o) { this.nachricht = n; this.overlay = o; }

        public Component getMessage() { return nachricht; }
        /** Ob sie über der Schnellleiste statt im Chat steht. */
        public boolean isOverlay() { return overlay; }
    }
}
