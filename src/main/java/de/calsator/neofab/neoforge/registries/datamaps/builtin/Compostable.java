/*
 * The value of the compostables data map.
 */
package de.calsator.neofab.neoforge.registries.datamaps.builtin;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

/**
 * Wie wahrscheinlich ein Gegenstand den Komposter fuellt.
 *
 * @param chance             die Chance pro Gegenstand
 * @param canVillagerCompost ob Dorfbewohner ihn kompostieren, ohne Angabe nein
 */
public record Compostable(float chance, boolean canVillagerCompost) {
    public static final Codec<Compostable> CODEC = RecordCodecBuilder.create(i -> i.group(
            Codec.FLOAT.fieldOf("chance").forGetter(Compostable::chance),
            Codec.BOOL.optionalFieldOf("can_villager_compost", false).forGetter(Compostable::canVillagerCompost)
    ).apply(i, Compostable::new));
}
