/*
 * The data map types NeoForge ships for items: compost chances and furnace burn times. Both are
 * synced to clients with the same codec they are loaded with.
 */
package de.calsator.neofab.neoforge.registries.datamaps.builtin;

import de.calsator.neofab.neoforge.registries.datamaps.DataMapType;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

/**
 * NeoForges eingebaute Datenkarten.
 */
public final class NeoForgeDataMaps {
    /** Die Kompostierchance von Gegenstaenden, {@code data_maps/item/compostables.json}. */
    public static final DataMapType<Item, Compostable> COMPOSTABLES = new DataMapType<>(Registries.ITEM,
            Identifier.fromNamespaceAndPath("neoforge", "compostables"), Compostable.CODEC, Compostable.CODEC);

    /** Die Brenndauer von Gegenstaenden im Ofen, {@code data_maps/item/furnace_fuels.json}. */
    public static final DataMapType<Item, FurnaceFuel> FURNACE_FUELS = new DataMapType<>(Registries.ITEM,
            Identifier.fromNamespaceAndPath("neoforge", "furnace_fuels"), FurnaceFuel.CODEC, FurnaceFuel.CODEC);

    private NeoForgeDataMaps() {
    }
}
