/*
 * Tests the data maps in DatenKarten. Before each test, laden starts NeoFab, registers the test
 * type ZAHL, builds a fresh item registry with three items and the tag test:brennbar, and reloads
 * server data from the packs "a" and "b" under src/test/resources/karten. The tests cover the
 * update event after tags are loaded, lookup per holder and per registry map, direct entries
 * beating tag entries, pack b overriding pack a, a send and receive round trip of the sync packet
 * and clearing with abmelden.
 */
package de.calsator.neofab;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.serialization.Codec;

import de.calsator.neofab.neoforge.registries.datamaps.DataMapType;
import de.calsator.neofab.neoforge.registries.datamaps.DataMapsUpdatedEvent;
import de.calsator.neofab.neoforge.registries.datamaps.RegisterDataMapTypesEvent;
import de.calsator.neofab.neoforge.registries.datamaps.builtin.Compostable;
import de.calsator.neofab.neoforge.registries.datamaps.builtin.FurnaceFuel;
import de.calsator.neofab.neoforge.registries.datamaps.builtin.NeoForgeDataMaps;

import io.netty.buffer.Unpooled;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.event.lifecycle.v1.CommonLifecycleEvents;
import net.fabricmc.fabric.api.resource.v1.ResourceLoader;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.resources.FolderResourceManager;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DatenKartenTest {
    /** Eine eigene, nicht gesendete Art. */
    static final DataMapType<Item, Integer> ZAHL = new DataMapType<>(Registries.ITEM, Identifier.parse("test:zahl"), Codec.INT, null);

    MappedRegistry<Item> items;
    RegistryAccess zugang;
    Item kohle, holz, stein;

    @BeforeEach
    void laden() {
        // Runs before every test, so repeated starts must not register anything twice.
        NeoFab.start();
        // Registration must come before the reload below, because a type's values are read at the
        // next reload.
        new RegisterDataMapTypesEvent().register(ZAHL);
        items = new MappedRegistry<>(Registries.ITEM);
        kohle = Registry.register(items, Identifier.parse("test:kohle"), new Item());
        holz = Registry.register(items, Identifier.parse("test:holz"), new Item());
        stein = Registry.register(items, Identifier.parse("test:stein"), new Item());
        // The tag covers holz and stein, so a tag entry in the packs reaches both;
        // direktSchlaegtBereich relies on this.
        items.bindTag(TagKey.create(Registries.ITEM, Identifier.parse("test:brennbar")), List.of(holz, stein));
        zugang = new RegistryAccess.ImmutableRegistryAccess(List.of(items));
        Path karten = Path.of("src/test/resources/karten");
        // Packs are given in the order a, then b; ersetzenUndEntfernen shows that b's entries
        // replace or remove those of a.
        ResourceLoader.reload(PackType.SERVER_DATA, new FolderResourceManager(PackType.SERVER_DATA, karten.resolve("a"), karten.resolve("b")), zugang);
    }

    Object wert(Item item, DataMapType<Item, ?> art) {
        // Looks up the value of one type through the item's holder and returns null when the item
        // has none.
        return DatenKarten.wert(items.wrapAsHolder(item), art);
    }

    @Test
    void geladenGemeldetUndNachschlagbar() {
        List<DataMapsUpdatedEvent> gemeldet = new ArrayList<>();
        Bus.GLOBAL.addListener(DataMapsUpdatedEvent.class, gemeldet::add);
        // Fires Fabric's tags loaded event for the server side (client flag false), which should
        // post a DataMapsUpdatedEvent with cause SERVER_RELOAD and store zugang.
        CommonLifecycleEvents.TAGS_LOADED.invoker().onTagsLoaded(zugang, false);
        assertSame(zugang, NeoFab.registerZugang());
        // Checks only the last event the local listener collected.
        assertSame(items, gemeldet.get(gemeldet.size() - 1).getRegistry());
        assertEquals(DataMapsUpdatedEvent.UpdateCause.SERVER_RELOAD, gemeldet.get(gemeldet.size() - 1).getCause());
        assertEquals(new FurnaceFuel(1600), wert(kohle, NeoForgeDataMaps.FURNACE_FUELS));
        Map<ResourceKey<?>, Object> karte = DatenKarten.karte(items, NeoForgeDataMaps.FURNACE_FUELS);
        // All three items have a furnace fuel value: kohle directly, holz and stein through their
        // entries.
        assertEquals(3, karte.size());
        assertEquals(new FurnaceFuel(1600), karte.get(ResourceKey.create(Registries.ITEM, Identifier.parse("test:kohle"))));
    }

    @Test
    void direktSchlaegtBereich() {
        // holz has its own value of 300, which wins over the tag's value; stein has only the tag's
        // 50.
        assertEquals(new FurnaceFuel(300), wert(holz, NeoForgeDataMaps.FURNACE_FUELS));
        assertEquals(new FurnaceFuel(50), wert(stein, NeoForgeDataMaps.FURNACE_FUELS));
        Map<ResourceKey<?>, Object> karte = DatenKarten.karte(items, NeoForgeDataMaps.FURNACE_FUELS);
        // The per-registry map, keyed by resource key, holds the same values as the lookup through
        // the holder.
        assertEquals(new FurnaceFuel(300), karte.get(items.getResourceKey(holz).orElseThrow()));
        assertEquals(new FurnaceFuel(50), karte.get(items.getResourceKey(stein).orElseThrow()));
    }

    @Test
    void ersetzenUndEntfernen() {
        // Paket b ersetzt die Kompostwerte von a und streicht kohle aus ZAHL.
        assertNull(wert(kohle, NeoForgeDataMaps.COMPOSTABLES));
        assertEquals(new Compostable(0.3f, true), wert(holz, NeoForgeDataMaps.COMPOSTABLES));
        assertNull(wert(kohle, ZAHL));
        assertEquals(2, wert(holz, ZAHL));
    }

    @Test
    void sendenEmpfangenAbmelden() {
        // Adding the packet type's id to the player's channels lets senden deliver to it; the
        // packet then lands in spieler.sent.
        ServerPlayer spieler = new ServerPlayer(new ServerLevel(zugang));
        spieler.channels.add(DatenKarten.Paket.TYP.id());
        DatenKarten.senden(spieler);
        // Encoding and decoding through a registry-aware buffer runs the packet codec round trip
        // before the values are received as a client update.
        RegistryFriendlyByteBuf puffer = new RegistryFriendlyByteBuf(Unpooled.buffer(), zugang, null);
        DatenKarten.Paket.CODEC.encode(puffer, (DatenKarten.Paket) spieler.sent.get(0));
        DatenKarten.empfangen(DatenKarten.Paket.CODEC.decode(puffer), zugang, false);
        // Nur gesendete Arten kommen an, Bereiche bleiben Bereiche.
        assertEquals(new FurnaceFuel(1600), wert(kohle, NeoForgeDataMaps.FURNACE_FUELS));
        assertEquals(new FurnaceFuel(50), wert(stein, NeoForgeDataMaps.FURNACE_FUELS));
        // ZAHL has no network codec, so it is not sent, and holz's earlier value of 2 is gone once
        // the received values take over.
        assertNull(wert(holz, ZAHL));
        DatenKarten.abmelden();
        // After abmelden even a value that was received is no longer found.
        assertNull(wert(kohle, NeoForgeDataMaps.FURNACE_FUELS));
    }
}
