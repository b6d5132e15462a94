/*
 * Describes one data map: the registry whose entries it gives values, its id, the codec of its
 * values and, for maps that are synced to clients, the codec used for that.
 */
package de.calsator.neofab.neoforge.registries.datamaps;

import com.mojang.serialization.Codec;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

/**
 * Eine Art von Datenkarte.
 *
 * <p>Der Registerschluessel ist roh, damit {@code DatenKarten} Arten verschiedener Register in
 * einer Tabelle fuehren kann.</p>
 *
 * @param registryKey  das Register, z. B. {@code Registries.ITEM}
 * @param id           der Name der Art
 * @param codec        liest die Werte aus den Datenpaketen
 * @param networkCodec uebertraegt die Werte an den Client, oder {@code null}, wenn nicht gesendet wird
 * @param <R>          die Eintraege des Registers
 * @param <T>          die Werte
 */
@SuppressWarnings("rawtypes")
public record DataMapType<R, T>(ResourceKey registryKey, Identifier id, Codec<T> codec, Codec<T> networkCodec) {
}
