/*
 * Writes an attachment value to the network and reads it back on the receiving side against its
 * holder and the value it replaces; sendToPlayer picks the receiving players.
 */
package de.calsator.neofab.neoforge.attachment;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;

/**
 * Synchronisiert einen Anhang-Wert ueber das Netz.
 */
public interface AttachmentSyncHandler<T> {

    void write(RegistryFriendlyByteBuf buf, T attachment, boolean initialSync);

    /** Liest den Wert; {@code previousValue} ist der bisherige Wert oder {@code null}. */
    T read(IAttachmentHolder holder, RegistryFriendlyByteBuf buf, T previousValue);

    boolean sendToPlayer(IAttachmentHolder holder, ServerPlayer to);
}
