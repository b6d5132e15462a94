/*
 * The value of the furnace fuels data map.
 */
package de.calsator.neofab.neoforge.registries.datamaps.builtin;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

/**
 * Wie lange ein Gegenstand im Ofen brennt.
 *
 * @param burnTime die Brenndauer in Ticks
 */
public record FurnaceFuel(int burnTime) {
    public static final Codec<FurnaceFuel> CODEC = RecordCodecBuilder.create(i -> i.group(
            Codec.INT.fieldOf("burn_time").forGetter(FurnaceFuel::burnTime)
    ).apply(i, FurnaceFuel::new));
}
