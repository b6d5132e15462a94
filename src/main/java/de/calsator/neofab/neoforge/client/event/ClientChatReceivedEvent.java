/*
 * A received chat message (System: from the game); cancelling drops it.
 */
package de.calsator.neofab.neoforge.client.event;

import de.calsator.neofab.bus.api.Event;

import net.minecraft.network.chat.Component;

/** Eine empfangene Chat-Nachricht; Abbrechen verwirft sie. */
public abstract class ClientChatReceivedEvent extends Event {
    /** Eine Nachricht des Spiels selbst. */
    public static class System extends ClientChatReceivedEvent {
        private final Component nachricht;
        private final boolean overlay;

        public System(Component nachricht, boolean overlay) { this.nachricht = nachricht; this.overlay = overlay; }

        public Component getMessage() { return nachricht; }
        /** Über der Schnellleiste statt im Chat. */
        public boolean isOverlay() { return overlay; }
    }
}
