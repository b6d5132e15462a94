/*
 * Holds a persisted attachment value that has not been read yet, so deserializing can wait until
 * the owning holder is known. AttachmentType's serializer codec creates it on load from the raw
 * tag. AttachmentType.aufloesen later calls lesen and swaps in the result. A save before that
 * writes tag() back unchanged.
 */
package de.calsator.neofab.neoforge.attachment;

import de.calsator.neofab.NeoFab;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.ProblemReporter;
import net.minecraft.world.level.storage.TagValueInput;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Gespeicherter Anhang-Wert, der noch nicht gelesen wurde: der rohe Speicher-Tag und der Serialisierer,
 * damit das Lesen erst geschieht, wenn der Halter bekannt ist.
 */
public final class AnhangGespeichert {

    private static final Logger LOG = LoggerFactory.getLogger("b7_neofab");

    final CompoundTag tag;
    /**
     * The unchecked cast in the constructor stores the serializer as
     * IAttachmentSerializer<Object>, so lesen can return an untyped value.
     */
    final IAttachmentSerializer<Object> leser;

    @SuppressWarnings("unchecked")
    AnhangGespeichert(final CompoundTag tag, final IAttachmentSerializer<?> serialisierer) {
        this.tag = tag;
        this.leser = (IAttachmentSerializer<Object>) serialisierer;
    }

    /** Der rohe Speicher-Tag — beim Zurueckschreiben verwenden, damit die Daten bleiben. */
    public CompoundTag tag() {
        return this.tag;
    }

    /**
     * Liest den Anhang aus dem Speicher-Tag — jetzt, wo der Halter bekannt ist. {@code null} heisst:
     * nicht lesbar. Geworfen wird nicht, der Fehler landet im Log.
     */
    public Object lesen(final IAttachmentHolder halter) {
        try {
            // The read uses the global registry access and discards reported problems; only thrown
            // exceptions reach the catch.
            return this.leser.read(halter, TagValueInput.create(ProblemReporter.DISCARDING, NeoFab.registerZugang(), this.tag));
        }
        catch (RuntimeException fehler) {
            LOG.error("Gespeicherter Anhang nicht lesbar ({})", halter, fehler);
            // AttachmentType.aufloesen treats this null as unreadable and removes the attachment.
            return null;
        }
    }

}
