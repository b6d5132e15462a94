/*
 * Reads and writes one attachment value, with the holder known at read time.
 */
package de.calsator.neofab.neoforge.attachment;

import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

/**
 * Liest und schreibt einen Anhang-Wert.
 */
public interface IAttachmentSerializer<T> {

    T read(IAttachmentHolder holder, ValueInput input);

    /** Schreibt den Wert in die Ausgabe. */
    boolean write(T attachment, ValueOutput output);
}
