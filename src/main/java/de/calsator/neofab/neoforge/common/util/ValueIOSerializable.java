/*
 * A value that saves itself into a ValueOutput and loads itself from a ValueInput.
 */
package de.calsator.neofab.neoforge.common.util;

import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

/**
 * Ein Wert, der sich selbst schreibt und liest.
 */
public interface ValueIOSerializable {

    void serialize(ValueOutput output);

    void deserialize(ValueInput input);
}
