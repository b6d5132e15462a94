/*
 * Keeps the raw bytes of a synced attachment value together with the registry access, id map and
 * sync handler that were current at decode time. The handler-based stream codec in AttachmentType
 * creates it in decode. aufloesen later rebuilds a buffer from these bytes and lets the handler
 * read them against the target and its previous value.
 */
package de.calsator.neofab.neoforge.attachment;

import io.netty.buffer.Unpooled;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.IdMapProvider;
import net.minecraft.network.RegistryFriendlyByteBuf;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Stand-in fuer dekodierte Netz-Daten: die Rohbytes samt Registerzugang und Leser, gelesen erst in
 * {@link #aufloesen(Object, Object)}.
 */
public final class AnhangVorlaeufig {

    private static final Logger LOG = LoggerFactory.getLogger("b7_neofab");

    final byte[] daten;
    final HolderGetter.Provider zugang;
    final IdMapProvider ids;
    final AttachmentSyncHandler<Object> leser;

    @SuppressWarnings("unchecked")
    AnhangVorlaeufig(final byte[] daten, final HolderGetter.Provider zugang,
            final IdMapProvider ids, final AttachmentSyncHandler<?> leser) {
        this.daten = daten;
        this.zugang = zugang;
        this.ids = ids;
        this.leser = (AttachmentSyncHandler<Object>) leser;
    }

    /**
     * Liest die Rohdaten mit dem Leser. Nicht lesbar: der alte Wert bleibt, der Fehler landet im Log.
     * Geworfen wird nie.
     */
    public Object aufloesen(final Object ziel, final Object wert) {
        // The buffer wraps the stored array and reuses the captured registries and ids, so reading
        // sees the same context as decoding. It is released in finally whether reading succeeds or
        // throws.
        final RegistryFriendlyByteBuf puffer = new RegistryFriendlyByteBuf(Unpooled.wrappedBuffer(this.daten), this.zugang, this.ids);
        try {
            // A target that is not an IAttachmentHolder reaches the handler as null.
            return this.leser.read(ziel instanceof IAttachmentHolder halter ? halter : null, puffer, wert);
        }
        catch (RuntimeException fehler) {
            LOG.error("Anhang-Daten konnten nicht gelesen werden ({}), alter Wert bleibt", ziel, fehler);
            return wert;
        }
        finally {
            puffer.release();
        }
    }

}
