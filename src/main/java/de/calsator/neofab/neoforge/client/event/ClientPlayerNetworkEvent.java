/*
 * The player logs in to or out of a server.
 */
package de.calsator.neofab.neoforge.client.event;

import de.calsator.neofab.bus.api.Event;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.Connection;

/** Der Spieler meldet sich bei einem Server an oder ab. */
public abstract class ClientPlayerNetworkEvent extends Event {
    private final LocalPlayer spieler;
    private final Connection verbindung;

    protected ClientPlayerNetworkEvent(LocalPlayer spieler, Connection verbindung) {
        this.spieler = spieler;
        this.verbindung = verbindung;
    }

    public LocalPlayer getPlayer() { return spieler; }
    public Connection getConnection() { return verbindung; }

    /** Wird nach der Anmeldung gepostet. */
    public static class LoggingIn extends ClientPlayerNetworkEvent {
        public LoggingIn(LocalPlayer spieler, Connection verbindung) { super(spieler, verbindung); }
    }

    /** Wird beim Trennen der Verbindung gepostet. */
    public static class LoggingOut extends ClientPlayerNetworkEvent {
        public LoggingOut(LocalPlayer spieler, Connection verbindung) { super(spieler, verbindung); }
    }
}
