/*
 * The player logs in to or out of a server.
 */
package de.calsator.neofab.neoforge.client.event;

import de.calsator.neofab.bus.api.Event;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.Connection;

public abstract class ClientPlayerNetworkEvent extends Event {
    private final LocalPlayer spieler;
    private final Connection verbindung;

    protected ClientPlayerNetworkEvent(LocalPlayer s, Connection v) { this.spieler = s; this.verbindung = v; }

    public LocalPlayer getPlayer() { return spieler; }
    public Connection getConnection() { return verbindung; }

    public static class LoggingIn extends ClientPlayerNetworkEvent { public LoggingIn(LocalPlayer p, Connection c) { super(p, c); } }
    public static class LoggingOut extends ClientPlayerNetworkEvent { public LoggingOut(LocalPlayer p, Connection c) { super(p, c); } }
}
