/*
 * Keeps per-entry values for registered data map types so they can be looked up on both sides of a
 * connection. Types are added to TYPEN through registrieren. A reload listener fills WERTE from
 * data packs through laden, and the server pushes those values to each player with senden. On the
 * client, empfangen replaces WERTE and abmelden clears it again. Lookups use wert for a single
 * holder or karte for a whole registry map; karte caches its result in KARTEN until WERTE is
 * replaced. start must run once to wire the listeners, events and payload type.
 */
package de.calsator.neofab;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.JsonOps;

import de.calsator.neofab.neoforge.registries.datamaps.DataMapType;
import de.calsator.neofab.neoforge.registries.datamaps.DataMapsUpdatedEvent;
import de.calsator.neofab.neoforge.registries.datamaps.RegisterDataMapTypesEvent;
import de.calsator.neofab.neoforge.registries.datamaps.builtin.NeoForgeDataMaps;
import de.calsator.neofab.neoforge.resource.ContextAwareReloadListener;

import java.io.BufferedReader;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import net.fabricmc.fabric.api.event.lifecycle.v1.CommonLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.fabric.api.resource.v1.ResourceLoader;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.nbt.Tag;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.RegistryOps;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.resources.PreparableReloadListener;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.tags.TagKey;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Kleiner Ersatz für NeoForges Datenkarten-System (registries/datamaps).
 *
 * <p>Eigene Arten werden über {@link #registrieren} angemeldet.</p>
 *
 * <p>Die Werte liegen in den Datenpaketen unter
 * {@code data/<namespace der Art>/data_maps/<ordner des Registers>/<pfad der Art>.json}.</p>
 */
public final class DatenKarten
{

    static final Logger LOG = LoggerFactory.getLogger("B7NeoFab/DataMaps");

    /**
     * Alle bekannten Arten, geordnet nach Register.
     */
    public static final Map<ResourceKey<Registry<?>>, Map<Identifier, DataMapType<?, ?>>> TYPEN = new ConcurrentHashMap<>();

    // Werte je Art, für den Server aus den Datenpaketen, für den Client vom Server übernommen.
    static volatile Map<DataMapType<?, ?>, Werte> WERTE = Map.of();

    // Steht auf true, wenn die Werte vom Server geschickt wurden; sie werden dann beim Abmelden
    // verworfen.
    static volatile boolean vomServer;

    // Gebaute Karten, je Register und Art; werden verworfen, sobald sich die Werte ändern.
    private static final Map<Object, Map<Object, Map<ResourceKey<?>, Object>>> KARTEN =
            Collections.synchronizedMap(new IdentityHashMap<>());
    /**
     * Holds the WERTE map instance that KARTEN was built from. karte compares it by reference, so
     * every assignment of a new map to WERTE (reload, sync or logout) discards the cache, even
     * when the new map's contents are equal.
     */
    private static volatile Object kartenStand;

    /**
     * This is the id of the server-data reload listener; it uses the same namespace and path as
     * Paket.TYP but is registered in a separate place.
     */
    static final Identifier LISTENER = Identifier.fromNamespaceAndPath("b7_neofab", "data_maps");

    // Der letzte Registersatz, mit dem die Tags auf dem Server geladen wurden.
    static volatile RegistryAccess letzteRegister;

    private DatenKarten()
    {
    }

    /**
     * Meldet eine Datenkarte an. Ohne das kann man keine Karten lesen.
     *
     * @param art die Art, die eigenen Codecs gehören dazu
     */
    public static void registrieren(final DataMapType<?, ?> art)
    {
        // The first type for a registry creates that registry's inner map. A second type with the
        // same id replaces the earlier one.
        TYPEN.computeIfAbsent(art.registryKey(), r -> new ConcurrentHashMap<>()).put(art.id(), art);
    }

    /**
     * Schaut die angemeldete Art zu Register und Name nach.
     */
    public static <R> DataMapType<R, ?> typ(final ResourceKey<? extends Registry<R>> register, final Identifier id)
    {
        // Returns null when no type was ever registered for this registry or the id is unknown.
        // The unchecked cast relies on registrieren filing each type under its own registryKey.
        Map<Identifier, DataMapType<?, ?>> gruppe = TYPEN.get(register);
        return gruppe == null ? null : (DataMapType<R, ?>) gruppe.get(id);
    }

    /**
     * Schaut den Wert der Art für den Eintrag nach; die direkte Angabe zählt mehr als eine
     * Zuordnung über einen Bereich, und spätere Vergaben überschreiben frühere.
     *
     * @param inhalt der Eintrag des Registers
     * @param art    die Art
     */
    public static Object wert(final Object inhalt, final Object art)
    {
        // Wrong argument kinds give null instead of throwing, the same as a type without loaded
        // values.
        if (!(inhalt instanceof Holder eintrag) || !(art instanceof DataMapType<?, ?> typ)) {
            return null;
        }
        // WERTE is read once, so the lookup uses one consistent snapshot even if a reload or sync
        // swaps the map meanwhile.
        Werte werte = WERTE.get(typ);
        if (werte == null) {
            return null;
        }
        // A holder without a key skips the direct lookup and can only match through tags.
        Optional<?> schluessel = eintrag.unwrapKey();
        if (schluessel.isPresent()) {
            Object direkt = werte.direkt.get(((ResourceKey<?>) schluessel.get()).identifier());
            if (direkt != null) {
                return direkt;
            }
        }
        // The loop does not stop at the first match, so the last matching tag in insertion order
        // wins. For example, with "#a"=1 then "#b"=2 and an entry in both tags, the result is 2.
        Object ergebnis = null;
        for (Map.Entry<Identifier, Object> tagEintrag : werte.tags.entrySet()) {
            TagKey<?> bereich = TagKey.create(typ.registryKey(), tagEintrag.getKey());
            if (eintrag.is(bereich)) {
                ergebnis = tagEintrag.getValue();
            }
        }
        return ergebnis;
    }

    /**
     * Vergisst alle gebauten Karten; sie werden beim nächsten Abruf neu gebaut.
     */
    public static void kartenVergessen()
    {
        // This is needed after every tag load, because tag membership decides which keys
        // karteBauen fills in.
        KARTEN.clear();
    }

    /**
     * Baut aus den Werten einer Art für ein Register die fertige Karte, oder holt sie aus dem
     * Zwischenspeicher. Ergebnis ist unveränderbar.
     */
    public static Map<ResourceKey<?>, Object> karte(final Object register, final Object art)
    {
        // Neue Werte machen alle gebauten Karten ungültig.
        Map<?, ?> stand = WERTE;
        // Reference comparison only: the stored snapshot is the map object, not its contents.
        if (kartenStand != stand) {
            KARTEN.clear();
            kartenStand = stand;
        }
        // The cache has two identity-keyed levels, first the registry instance and then the type
        // instance. A different registry object for the same registry key therefore gets its own
        // freshly built map.
        return KARTEN.computeIfAbsent(register, r -> Collections.synchronizedMap(new IdentityHashMap<>()))
                .computeIfAbsent(art, a -> Collections.unmodifiableMap(karteBauen(register, art)));
    }

    /**
     * Fills tags first, in insertion order, so a key in several tags ends with the value of the
     * last one. Direct entries are put afterwards and overwrite them. Example: "#logs"=1,
     * "#wood"=2 and "minecraft:oak_log"=5 give oak_log 5 and every other key in both tags 2. Wrong
     * argument kinds or a type without values give an empty map.
     */
    private static Map<ResourceKey<?>, Object> karteBauen(final Object registerRoh, final Object artRoh)
    {
        Map<ResourceKey<?>, Object> ergebnis = new LinkedHashMap<>();
        if (!(registerRoh instanceof Registry register) || !(artRoh instanceof DataMapType<?, ?> art)) {
            return ergebnis;
        }
        Werte werte = WERTE.get(art);
        if (werte == null) {
            return ergebnis;
        }
        for (Map.Entry<Identifier, Object> tag : werte.tags.entrySet()) {
            // A tag that does not exist in this registry yields an empty Optional and is skipped
            // without a message.
            register.get(TagKey.create(register.key(), tag.getKey())).ifPresent(gruppe -> {
                for (Object eintrag : (Iterable<?>) gruppe) {
                    ((Holder<?>) eintrag).unwrapKey().ifPresent(schluessel ->
                            ergebnis.put(schluessel, tag.getValue()));
                }
            });
        }
        // Direkte Angaben schlagen Bereiche.
        for (Map.Entry<Identifier, Object> direkt : werte.direkt.entrySet()) {
            ergebnis.put(ResourceKey.create(register.key(), direkt.getKey()), direkt.getValue());
        }
        return ergebnis;
    }

    /**
     * Drops the namespace only for minecraft. minecraft:item gives "item", while mod:widgets gives
     * "mod/widgets".
     */
    static String pfad(final ResourceKey<?> registerSchluessel)
    {
        Identifier id = registerSchluessel.identifier();
        return id.getNamespace().equals("minecraft") ? id.getPath() : id.getNamespace() + "/" + id.getPath();
    }

    // ---------------------------------------------------------------------------------------------
    // Laden, auf dem Server aus den Datenpaketen
    // ---------------------------------------------------------------------------------------------

    // Liest die Datenkarten aller angemeldeten Arten aus den Datenpaketen; läuft im Hintergrund.
    static Map<DataMapType<?, ?>, Werte> laden(final ResourceManager manager, final HolderLookup.Provider registerProvider)
    {
        Map<DataMapType<?, ?>, Werte> ergebnis = new HashMap<>();
        // Without a provider, codecs get plain JSON ops. With one, RegistryOps lets codecs resolve
        // references to registry entries.
        DynamicOps<JsonElement> ops = registerProvider == null
                ? JsonOps.INSTANCE
                : RegistryOps.create(JsonOps.INSTANCE, registerProvider);
        for (Map<Identifier, DataMapType<?, ?>> gruppe : TYPEN.values()) {
            for (DataMapType<?, ?> art : gruppe.values()) {
                // Unter dem Namensraum der Art.
                Identifier datei = Identifier.fromNamespaceAndPath(art.id().getNamespace(),
                        "data_maps/" + pfad(art.registryKey()) + "/" + art.id().getPath() + ".json");
                // One Werte per type collects the values of all packs, so later files build on or
                // override earlier ones.
                Werte werte = new Werte();
                // Alle Pakete der Reihe nach; "replace" verwirft, was frühere Pakete eingetragen
                // haben, "remove" streicht einzelne Einträge wieder.
                for (Resource quelle : manager.getResourceStack(datei)) {
                    try (BufferedReader leser = quelle.openAsReader()) {
                        JsonObject inhalt = JsonParser.parseReader(leser).getAsJsonObject();
                        // "replace" clears before this file's own "values" are applied, so the
                        // file's entries survive while everything from earlier packs is dropped.
                        if (inhalt.has("replace") && inhalt.get("replace").getAsBoolean()) {
                            werte.direkt.clear();
                            werte.tags.clear();
                        }
                        if (inhalt.has("values")) {
                            for (Map.Entry<String, JsonElement> eintrag : inhalt.getAsJsonObject("values").entrySet()) {
                                Object wert = dekodieren(art, ops, eintrag.getValue(), datei, eintrag.getKey());
                                if (wert != null) {
                                    eintragen(werte, eintrag.getKey(), wert);
                                }
                            }
                        }
                        // "remove" runs after this file's "values", so a key both listed and
                        // removed in the same file ends up absent. Each entry is a string or an
                        // object with "key"; a leading "#" targets a tag.
                        if (inhalt.has("remove")) {
                            for (JsonElement entf : inhalt.getAsJsonArray("remove")) {
                                String s = entf.isJsonPrimitive() ? entf.getAsString() : entf.getAsJsonObject().get("key").getAsString();
                                if (s.startsWith("#")) {
                                    werte.tags.remove(Identifier.parse(s.substring(1)));
                                }
                                else {
                                    werte.direkt.remove(Identifier.parse(s));
                                }
                            }
                        }
                    }
                    catch (Exception fehler) {
                        LOG.error("Datenkarte {} aus {} nicht lesbar: {}", art.id(), quelle.sourcePackId(), fehler.toString());
                    }
                }
                // Types with no entries are left out, so wert returns null and karte returns an
                // empty map for them.
                if (!werte.direkt.isEmpty() || !werte.tags.isEmpty()) {
                    ergebnis.put(art, werte);
                }
            }
        }
        return ergebnis;
    }

    // Trägt einen Eintrag unter seinem Schlüssel ein, wie ihn die Datenpakete verwenden:
    // "#bereich" gehört zu einem Bereich, alles andere ist direkt der Name eines Eintrags,
    // bei dem der Namensraum fehlen darf, wenn es minecraft: ist.
    static void eintragen(final Werte werte, final String schluessel, final Object wert)
    {
        // Identifier.parse supplies the minecraft namespace when it is missing, so "stone" and
        // "minecraft:stone" land on the same key.
        if (schluessel.startsWith("#")) {
            Identifier bereich = Identifier.parse(schluessel.substring(1));
            // Die Reihenfolge legt fest, wer bei überlappenden Bereichen gewinnt; ein erneut
            // eingetragener Bereich rückt deshalb ans Ende.
            werte.tags.remove(bereich);
            werte.tags.put(bereich, wert);
        }
        else {
            werte.direkt.put(Identifier.parse(schluessel), wert);
        }
    }

    // Dekodiert zuerst den Eintrag selbst; klappt das nicht, das Feld "value" eines Objekts.
    static <T> T dekodieren(final DataMapType<?, T> art, final DynamicOps<JsonElement> ops, final JsonElement roh, final Identifier datei, final String schluessel)
    {
        // The whole element is tried first; only if that fails is the "value" field of an object
        // tried. If both fail, the first error is logged and null is returned, and callers then
        // skip the entry.
        DataResult<T> erster = art.codec().parse(ops, roh);
        if (erster.result().isPresent()) {
            return erster.result().get();
        }
        if (roh.isJsonObject() && roh.getAsJsonObject().has("value")) {
            DataResult<T> zweiter = art.codec().parse(ops, roh.getAsJsonObject().get("value"));
            if (zweiter.result().isPresent()) {
                return zweiter.result().get();
            }
        }
        LOG.warn("Datenkarte {}: Eintrag {} in {} ungueltig: {}", art.id(), schluessel, datei, erster.error().map(Object::toString).orElse("?"));
        return null;
    }

    // ---------------------------------------------------------------------------------------------
    // Verdrahtung, einmal beim Start
    // ---------------------------------------------------------------------------------------------

    static void start()
    {
        // The built-in types are registered before the event is posted, so listeners of
        // RegisterDataMapTypesEvent can add their own types next to them before any reload reads
        // TYPEN.
        registrieren(NeoForgeDataMaps.COMPOSTABLES);
        registrieren(NeoForgeDataMaps.FURNACE_FUELS);
        Bus.GLOBAL.post(new RegisterDataMapTypesEvent());

        // Laden beim Neuladen der Datenpakete; fehlerhafte Dateien werden protokolliert und
        // übersprungen.
        ResourceLoader.get(PackType.SERVER_DATA).registerReloadListener(LISTENER, new PreparableReloadListener() {
            @Override
            public CompletableFuture<Void> reload(final SharedState zustand, final Executor hintergrund,
                                                  final PreparableReloadListener.PreparationBarrier barriere, final Executor haupt)
            {
                // The lookup is taken on the calling thread before the work moves to the
                // background executor.
                HolderLookup.Provider registerProvider = ContextAwareReloadListener.lookupAus(zustand);
                // Parsing runs on the background executor and then waits at the reload barrier.
                // The new map is swapped in on the main executor only, so readers never see a
                // half-filled result.
                return CompletableFuture.supplyAsync(() -> laden(zustand.resourceManager(), registerProvider), hintergrund)
                        .thenCompose(barriere::wait)
                        .thenAcceptAsync(ergebnis -> {
                            WERTE = ergebnis;
                            // Values loaded locally are not marked as coming from the server, so
                            // abmelden leaves them in place.
                            vomServer = false;
                            eingebaute();
                            LOG.info("Datenkarten geladen: {} Arten mit Werten", ergebnis.size());
                        }, haupt);
            }
        });

        // Nach dem Laden der Tags die gebauten Karten verwerfen und, wenn nicht auf dem Client
        // geladen, die Register als neu geladen melden.
        CommonLifecycleEvents.TAGS_LOADED.register((registers, vomClient) -> {
            // The cache is cleared for client-side tag loads as well; only the reload event and
            // letzteRegister are limited to the server side.
            kartenVergessen();
            if (vomClient) {
                return;
            }
            letzteRegister = registers;
            // One DataMapsUpdatedEvent is posted per registry that has registered types and exists
            // in the loaded registry set.
            for (ResourceKey<Registry<?>> register : TYPEN.keySet()) {
                registers.lookup(register).ifPresent(reg ->
                        Bus.GLOBAL.post(new DataMapsUpdatedEvent(registers, reg, DataMapsUpdatedEvent.UpdateCause.SERVER_RELOAD)));
            }
        });

        // Und die Verbindung zwischen den Seiten.
        PayloadTypeRegistry.clientboundPlay().register(Paket.TYP, Paket.CODEC);
        // Sends on every data pack sync, whether or not the player is just joining.
        ServerLifecycleEvents.SYNC_DATA_PACK_CONTENTS.register((spieler, beimBeitritt) -> senden(spieler));
    }

    // Die eingebauten Karten werden auf Fabric nicht angewendet; geladene Werte werden nur
    // protokolliert.
    static void eingebaute()
    {
        // Only the two built-in types are checked, and only a debug message results.
        for (DataMapType<?, ?> art : List.of(NeoForgeDataMaps.COMPOSTABLES, NeoForgeDataMaps.FURNACE_FUELS)) {
            if (WERTE.containsKey(art)) {
                LOG.debug("Datenkarte {} geladen, wird auf Fabric nicht angewendet", art.id());
            }
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Senden an die Client-Seite
    // ---------------------------------------------------------------------------------------------

    static void senden(final ServerPlayer spieler)
    {
        // Players whose client has not registered the payload get nothing and keep whatever values
        // they had.
        if (!ServerPlayNetworking.canSend(spieler, Paket.TYP)) {
            return;
        }
        // Values are encoded to NBT with the player level's registry access, so registry
        // references can be written by the network codec.
        RegistryOps<Tag> ops = RegistryOps.create(NbtOps.INSTANCE, spieler.level().registryAccess());
        CompoundTag daten = new CompoundTag();
        for (Map.Entry<DataMapType<?, ?>, Werte> eintrag : WERTE.entrySet()) {
            DataMapType art = eintrag.getKey();
            // Types without a network codec are left out entirely; empfangen then drops them from
            // the client's WERTE.
            if (art.networkCodec() == null) {
                // Nicht alles muss beim Spieler landen.
                continue;
            }
            CompoundTag teil = new CompoundTag();
            // Direkte Angaben gehen einzeln hinaus, Bereiche gleich als solche mit "#"; der
            // Client muss nichts zuordnen.
            for (Map.Entry<Identifier, Object> direkt : eintrag.getValue().direkt.entrySet()) {
                final String schluessel = direkt.getKey().toString();
                // An entry whose encoding fails is dropped silently; the rest of the type is still
                // sent.
                art.networkCodec().encodeStart(ops, direkt.getValue()).result().ifPresent(tag -> teil.put(schluessel, (Tag) tag));
            }
            for (Map.Entry<Identifier, Object> bereich : eintrag.getValue().tags.entrySet()) {
                final String schluessel = "#" + bereich.getKey();
                art.networkCodec().encodeStart(ops, bereich.getValue()).result().ifPresent(tag -> teil.put(schluessel, (Tag) tag));
            }
            // The compound key is "registry|type", for example "minecraft:item|mod:foo". empfangen
            // splits it at the first '|'.
            daten.put(art.registryKey().identifier() + "|" + art.id(), teil);
        }
        ServerPlayNetworking.send(spieler, new Paket(daten));
    }

    /**
     * Bekommt das Paket vom Server und übernimmt die Werte darin.
     *
     * @param daten die gesammelten Werte
     * @param register der Registersatz des Spielers
     * @param nachTags wenn gesetzt, wird das Paket nicht übernommen
     */
    public static void empfangen(final Paket daten, final RegistryAccess register, final boolean nachTags)
    {
        // When the flag is set, the packet is ignored and the current WERTE stays unchanged.
        if (nachTags) {
            return;
        }
        RegistryOps<Tag> ops = RegistryOps.create(NbtOps.INSTANCE, register);
        Map<DataMapType<?, ?>, Werte> ergebnis = new HashMap<>();
        for (String name : daten.daten().keySet()) {
            // The limit of 2 keeps any later '|' inside the second part.
            String[] teile = name.split("\\|", 2);
            final ResourceKey<Registry<Object>> registerKey = ResourceKey.createRegistryKey(Identifier.parse(teile[0]));
            final DataMapType<?, ?> art = typ(registerKey, Identifier.parse(teile[1]));
            // Types unknown on this side, or without a network codec here, are skipped.
            if (art == null || art.networkCodec() == null) {
                continue;
            }
            Werte werte = new Werte();
            CompoundTag teil = daten.daten().getCompoundOrEmpty(name);
            for (String eintragName : teil.keySet()) {
                // Keys go through eintragen, so the "#" prefix written by senden puts tag entries
                // back into the tags map; values that fail to decode are dropped.
                art.networkCodec().parse(ops, teil.get(eintragName)).result().ifPresent(wert -> eintragen(werte, eintragName, wert));
            }
            ergebnis.put(art, werte);
        }
        // The whole map is replaced, so types missing from the packet lose their values. The new
        // instance also invalidates the karte cache.
        WERTE = ergebnis;
        vomServer = true;
        // Events go out for every registry with registered types present in the player's registry
        // set, even if the packet carried nothing for it.
        for (ResourceKey<Registry<?>> registerSchluessel : TYPEN.keySet()) {
            register.lookup(registerSchluessel).ifPresent(reg ->
                    Bus.GLOBAL.post(new DataMapsUpdatedEvent(register, reg, DataMapsUpdatedEvent.UpdateCause.CLIENT_SYNC)));
        }
    }

    /**
     * Räumt die vom Server stammenden Werte beim Abmelden wieder ab.
     */
    public static void abmelden()
    {
        // Values loaded from the local data packs are kept; only values that came from the server
        // are discarded.
        if (vomServer) {
            WERTE = Map.of();
            vomServer = false;
        }
    }

    public record Paket(CompoundTag daten) implements CustomPacketPayload
    {
        public static final CustomPacketPayload.Type<Paket> TYP =
                new CustomPacketPayload.Type<>(Identifier.fromNamespaceAndPath("b7_neofab", "data_maps"));

        /**
         * COMPOUND_TAG is mapped onto the record; mapStream with the identity function only widens
         * the buffer type to RegistryFriendlyByteBuf.
         */
        public static final StreamCodec<RegistryFriendlyByteBuf, Paket> CODEC =
                ByteBufCodecs.COMPOUND_TAG.map(Paket::new, Paket::daten).mapStream(b -> b);

        @Override
        public CustomPacketPayload.Type<? extends CustomPacketPayload> type()
        {
            return TYP;
        }
    }

    /**
     * The direct map is keyed by entry id, and tags are keyed by tag id without the "#". The
     * insertion order of tags decides which value wins when tags overlap.
     */
    static final class Werte
    {
        final Map<Identifier, Object> direkt = new LinkedHashMap<>();
        final LinkedHashMap<Identifier, Object> tags = new LinkedHashMap<>();
    }
}
