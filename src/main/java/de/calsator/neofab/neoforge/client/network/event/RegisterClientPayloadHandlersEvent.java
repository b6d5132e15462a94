/*
 * Registers client payload handlers into Netz.KLIENT.
 */
package de.calsator.neofab.neoforge.client.network.event;

import de.calsator.neofab.Netz;
import de.calsator.neofab.bus.api.Event;
import de.calsator.neofab.fml.event.IModBusEvent;
import de.calsator.neofab.neoforge.network.handling.IPayloadHandler;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

/** Meldet Nutzlast-Empfänger des Clients in {@link Netz#KLIENT} an. */
public class RegisterClientPayloadHandlersEvent extends Event implements IModBusEvent {
    public <T extends CustomPacketPayload> void register(CustomPacketPayload.Type<T> type, IPayloadHandler<T> handler) {
        Netz.KLIENT.put(type, handler);
    }
}
