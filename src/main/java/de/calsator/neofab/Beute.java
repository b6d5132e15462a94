/*
 * Loads loot modifiers from server data and applies them to every rolled drop list. A reload
 * listener parses the files off-thread and publishes an immutable, priority-ordered list into a
 * volatile field. The drop event reads that list for each roll. During a roll, a thread-local
 * holds the current table so that modifiers can query it. The start method must run once, before
 * any reload or roll, to register the codecs, the listener and the event hook.
 */
package de.calsator.neofab;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.JsonOps;

import de.calsator.neofab.neoforge.common.loot.AddTableLootModifier;
import de.calsator.neofab.neoforge.common.loot.IGlobalLootModifier;
import de.calsator.neofab.neoforge.common.loot.LootTableIdCondition;
import de.calsator.neofab.neoforge.registries.NeoForgeRegistries;
import de.calsator.neofab.neoforge.resource.ContextAwareReloadListener;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.io.BufferedReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.fabricmc.fabric.api.resource.v1.ResourceLoader;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.FileToIdConverter;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.RegistryOps;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.resources.PreparableReloadListener;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;

/**
 * Die Beutemodifikatoren, auf Fabric-Art.
 *
 * <p>Die Modifikatoren werden aus dem Ordner {@code loot_modifiers} der
 * Serverdaten geladen, nach {@link Bedingungen#erfuellt} gefiltert und nach
 * Vorrang geordnet. Ueber das Fabric-Ereignis {@code MODIFY_DROPS} werden sie
 * auf jede gewuerfelte Beute angewandt; die Tabelle, fuer die gerade
 * gewuerfelt wird, ist waehrenddessen ueber {@link #aktuelleTabelle()}
 * abrufbar.
 */
public final class Beute {
    /**
     * Die Modifikatoren, geordnet nach Vorrang. Vor dem ersten Laden leer.
     */
    static volatile List<IGlobalLootModifier> MODIFIKATOREN = List.of();

    /**
     * Per-thread, so rolls on different threads each see their own table; null whenever no roll is
     * in progress on that thread.
     */
    private static final ThreadLocal<Identifier> TABELLE = new ThreadLocal<>();

    private Beute() {
    }

    /**
     * Die Tabelle, fuer die gerade gewuerfelt wird.
     *
     * @return die Tabelle, oder {@code null} außerhalb eines Wurfs
     */
    public static Identifier aktuelleTabelle() {
        return TABELLE.get();
    }

    /**
     * Reicht die Beute eines Wurfs der Reihe nach durch die Modifikatoren.
     *
     * <p>Ein fehlschlagender Modifikator wird protokolliert und uebersprungen.
     *
     * @param tabelle die Tabelle, fuer die gewuerfelt wurde
     * @param drops   die bisherige Beute
     * @param kontext der Beutekontext des Wurfs
     * @return die veraenderte Beute
     */
    public static ObjectArrayList<ItemStack> anwenden(Identifier tabelle, ObjectArrayList<ItemStack> drops, LootContext kontext) {
        // The volatile field is read once, so a reload that swaps the list mid-roll cannot change
        // the set of modifiers this roll uses.
        List<IGlobalLootModifier> liste = MODIFIKATOREN;
        if (liste.isEmpty()) {
            return drops;
        }
        // The previous value is kept so that a nested roll on the same thread, for example one
        // started by a modifier, restores the outer table when it finishes.
        Identifier zuvor = TABELLE.get();
        TABELLE.set(tabelle);
        try {
            for (IGlobalLootModifier mod : liste) {
                try {
                    // Modifiers are chained: each receives the previous one's result, so the order
                    // set by priority decides which changes the next modifier sees. A failing
                    // modifier leaves the list from before it in place.
                    drops = mod.apply(drops, kontext);
                } catch (RuntimeException e) {
                    // Ein fehlerhafter Modifikator reisst den Wurf nicht mit.
                    Bus.LOG.error("Beute-Modifikator {} fehlgeschlagen: {}", mod.getClass().getName(), e.toString());
                }
            }
            return drops;
        } finally {
            // Vorherige Tabelle wiederherstellen, auch bei Ausnahmen.
            TABELLE.set(zuvor);
        }
    }

    static void start() {
        Registry.register(NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS,
                Identifier.fromNamespaceAndPath("neoforge", "add_table"), AddTableLootModifier.CODEC);
        Registry.register(BuiltInRegistries.LOOT_CONDITION_TYPE,
                Identifier.fromNamespaceAndPath("neoforge", "loot_table_id"), LootTableIdCondition.CODEC);

        // Laedt die Modifikatoren bei jedem Neuladen der Serverdaten.
        ResourceLoader.get(PackType.SERVER_DATA).registerReloadListener(
                Identifier.fromNamespaceAndPath("b7_neofab", "loot_modifiers"),
                new PreparableReloadListener() {
                    @Override
                    public CompletableFuture<Void> reload(SharedState shared, Executor lade, PreparationBarrier barriere, Executor spiel) {
                        // The lookup is taken before the async work starts; laden falls back to
                        // plain JSON ops when it is null.
                        HolderLookup.Provider lookup = ContextAwareReloadListener.lookupAus(shared);
                        // Files are parsed on the background executor, the barrier waits until
                        // every listener has prepared, and only then is the result published on
                        // the game executor.
                        return CompletableFuture.supplyAsync(() -> laden(shared.resourceManager(), lookup), lade)
                                .thenCompose(barriere::wait)
                                .thenAcceptAsync(liste -> {
                                    // The list is swapped whole, so a roll sees either the
                                    // complete old list or the complete new one, never a partial
                                    // one.
                                    MODIFIKATOREN = liste;
                                    Bus.LOG.info("Beute-Modifikatoren geladen: {}", liste.size());
                                }, spiel);
                    }
                });

        LootTableEvents.MODIFY_DROPS.register((table, kontext, drops) -> {
            // Ohne Modifikatoren gibt es nichts zu tun.
            if (MODIFIKATOREN.isEmpty()) {
                return;
            }
            // Tabellen ohne Schluessel gelten als unbekannt.
            Identifier tabelle = table.unwrapKey().map(ResourceKey::identifier).orElse(LootTableIdCondition.UNKNOWN_LOOT_TABLE);
            // Modifiers work on a copy and the result is written back into the original list in
            // place. If a modifier returned the very list it was given, clearing that list before
            // adding its contents would empty both, so the copy is needed.
            ObjectArrayList<ItemStack> kopie = new ObjectArrayList<>(drops);
            ObjectArrayList<ItemStack> ergebnis = anwenden(tabelle, kopie, kontext);
            drops.clear();
            drops.addAll(ergebnis);
        });
    }

    /**
     * Sammelt die Modifikatoren aus den Serverdaten — jede Datei nur, wenn
     * {@link Bedingungen#erfuellt} zutrifft, geordnet nach Vorrang und Namen.
     *
     * @param manager der Resourcenmanager, aus dem gelesen wird
     * @param lookup  das Nachschlagen fuer die Register, oder {@code null}
     * @return die Modifikatoren, geordnet nach Vorrang
     */
    static List<IGlobalLootModifier> laden(ResourceManager manager, HolderLookup.Provider lookup) {
        // Mit Registerzugriff, sofern vorhanden.
        DynamicOps<JsonElement> ops = lookup == null ? JsonOps.INSTANCE : RegistryOps.create(JsonOps.INSTANCE, lookup);
        FileToIdConverter wandler = FileToIdConverter.json("loot_modifiers");
        // Nach Namen sortiert gesammelt, danach nach Vorrang geordnet.
        TreeMap<Identifier, IGlobalLootModifier> gelesen = new TreeMap<>();
        for (Map.Entry<Identifier, Resource> eintrag : wandler.listMatchingResources(manager).entrySet()) {
            // The folder prefix and the .json suffix are stripped, so
            // data/mymod/loot_modifiers/gold.json becomes mymod:gold.
            Identifier name = wandler.fileToId(eintrag.getKey());
            // Die NeoForge-Sammeldatei global_loot_modifiers ist kein Modifikator.
            if (name.getNamespace().equals("neoforge") && name.getPath().equals("global_loot_modifiers")) {
                continue;
            }
            try (BufferedReader leser = eintrag.getValue().openAsReader()) {
                // Valid JSON that is not an object throws here and is handled by the catch below,
                // like any unreadable file.
                JsonObject wurzel = JsonParser.parseReader(leser).getAsJsonObject();
                // A file whose conditions fail is skipped silently, unlike an invalid file, which
                // is logged.
                if (!Bedingungen.erfuellt(wurzel)) {
                    continue;
                }
                // Bedingungsschluessel entfernen, bevor der Codec liest.
                wurzel.remove("neoforge:conditions");
                wurzel.remove("fabric:load_conditions");

                DataResult<IGlobalLootModifier> auslegung = IGlobalLootModifier.DIRECT_CODEC.parse(ops, wurzel);
                Optional<IGlobalLootModifier> treffer = auslegung.result();
                if (treffer.isPresent()) {
                    gelesen.put(name, treffer.get());
                } else {
                    Bus.LOG.error("Beute-Modifikator {} ungueltig: {}", name, auslegung.error().map(Object::toString).orElse("?"));
                }
            } catch (Exception e) {
                // An error in one file is logged and only that file is dropped; the remaining
                // files still load.
                Bus.LOG.error("Beute-Modifikator {} nicht lesbar: {}", name, e.toString());
            }
        }
        ArrayList<Map.Entry<Identifier, IGlobalLootModifier>> liste = new ArrayList<>(gelesen.entrySet());
        // The sort runs in descending priority, so priority 10 comes before priority 5. Because
        // List.sort is stable, ties keep the TreeMap's name order: a:x and b:y, both at priority
        // 0, stay in that order.
        liste.sort((erster, zweiter) -> Integer.compare(zweiter.getValue().priority(), erster.getValue().priority()));
        List<IGlobalLootModifier> ergebnis = new ArrayList<>();
        for (Map.Entry<Identifier, IGlobalLootModifier> eintrag : liste) {
            ergebnis.add(eintrag.getValue());
        }
        // The list is returned unmodifiable, so the published field cannot be changed by callers
        // while rolls iterate over it.
        return List.copyOf(ergebnis);
    }
}
