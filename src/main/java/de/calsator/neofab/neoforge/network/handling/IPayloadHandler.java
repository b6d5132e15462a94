/*
 * Handles one received payload.
 */
package de.calsator.neofab.neoforge.network.handling;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

/** Empfänger einer Nutzlast. */
public interface IPayloadHandler<T extends CustomPacketPayload> {
    void handle(T payload, IPayloadContext context);
}
