/*
 * Tests global loot modifiers and their load conditions. Modifiers are loaded from the folder pack
 * src/test/resources/beute by a server data reload against a registry access that holds the loot
 * tables. Other tests set Beute's static modifier list directly, or evaluate condition JSON
 * through Bedingungen. The tests in this class share state through NeoFab's start,
 * Beute.MODIFIKATOREN and the static items.
 */
package de.calsator.neofab;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import com.mojang.serialization.MapCodec;

import de.calsator.neofab.neoforge.common.loot.AddTableLootModifier;
import de.calsator.neofab.neoforge.common.loot.IGlobalLootModifier;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.nio.file.Path;
import java.util.List;

import net.fabricmc.fabric.api.resource.v1.ResourceLoader;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.resources.FolderResourceManager;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.LootTable;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BeuteTest {
    /**
     * Two plain items that mark where a drop came from; the assertions compare them by identity
     * through getItem.
     */
    static final Item STEIN = new Item(), GOLD = new Item();
    static final FolderResourceManager PAKET = new FolderResourceManager(PackType.SERVER_DATA, Path.of("src/test/resources/beute"));

    @BeforeAll
    static void starten() {
        // Ein zweiter Start darf nichts doppelt anmelden.
        NeoFab.start();
        NeoFab.start();
    }

    static Identifier id(String s) {
        return Identifier.parse(s);
    }

    @Test
    void geladeneModifikatorenVeraendernJedenWurf() {
        MappedRegistry<LootTable> tabellen = new MappedRegistry<>(Registries.LOOT_TABLE);
        LootTable kiste = Registry.register(tabellen, id("test:kiste"), new LootTable(List.of(new ItemStack(STEIN))));
        LootTable bonus = Registry.register(tabellen, id("test:bonus"), new LootTable(List.of(new ItemStack(GOLD, 2))));
        RegistryAccess zugang = new RegistryAccess.ImmutableRegistryAccess(List.of(tabellen));
        // The reload loads the pack's modifiers with zugang as the registry access, so that
        // add_table can later find test:bonus in the tables registered just above.
        ResourceLoader.reload(PackType.SERVER_DATA, PAKET, zugang);
        LootContext kontext = new LootContext(zugang);

        ObjectArrayList<ItemStack> drops = kiste.getRandomItems(kontext);
        // test:kiste alone yields one stone; the modifier appends test:bonus's two-gold stack, so
        // the drops are the stone followed by gold with count 2.
        assertEquals(2, drops.size());
        assertSame(STEIN, drops.get(0).getItem());
        assertSame(GOLD, drops.get(1).getItem());
        assertEquals(2, drops.get(1).getCount());
        // loot_table_id gilt nur fuer test:kiste.
        assertEquals(1, bonus.getRandomItems(kontext).size());
    }

    @Test
    void ladenNachVorrangUndNameOhneUngueltigeUndUnerfuellte() {
        // Every modifier in the pack is cast to AddTableLootModifier and shown as "priority
        // table", so each loaded entry must be of that type.
        List<String> reihe = Beute.laden(PAKET, null).stream()
                .map(m -> m.priority() + " " + ((AddTableLootModifier) m).table()).toList();
        // The entry with priority 5 comes ahead of the two at 0, and the pack's invalid entries
        // and entries with unmet conditions do not appear.
        assertEquals(List.of("5 test:a", "0 test:bonus", "0 test:c"), reihe);
    }

    @Test
    void fehlschlagenderModifikatorWirdUebersprungen() {
        // A modifier that appends one gold stack, so the test can see whether the modifiers after
        // a failing one still run.
        IGlobalLootModifier dazu = new IGlobalLootModifier() {
            public MapCodec<AddTableLootModifier> codec() {
                return AddTableLootModifier.CODEC;
            }

            public int priority() {
                return 0;
            }

            public ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> drops, LootContext kontext) {
                drops.add(new ItemStack(GOLD));
                return drops;
            }
        };
        // Ohne Resolver wirft add_table; die Beute bleibt, der naechste Modifikator laeuft.
        Beute.MODIFIKATOREN = List.of(new AddTableLootModifier(List.of(), id("test:bonus"), 0), dazu);
        ObjectArrayList<ItemStack> drops = Beute.anwenden(id("test:kiste"), ObjectArrayList.of(new ItemStack(STEIN)), new LootContext(null));
        // Two stacks: the stone survives the failing modifier and the gold from the second
        // modifier is appended at index 1.
        assertEquals(2, drops.size());
        assertSame(GOLD, drops.get(1).getItem());
    }

    /**
     * Gson's parser accepts the single-quoted JSON below, and the whole object is checked,
     * including both condition fields.
     */
    static boolean erfuellt(String json) {
        return Bedingungen.erfuellt(JsonParser.parseString(json).getAsJsonObject());
    }

    @Test
    void bedingungen() {
        // An object with no condition fields counts as met.
        assertTrue(erfuellt("{}"));
        // An and of true and mod_loaded for b7_neofab holds, so that mod id must be loaded in the
        // test run.
        assertTrue(erfuellt("{'neoforge:conditions':[{'type':'neoforge:and','values':[{'type':'neoforge:true'},"
                + "{'type':'neoforge:mod_loaded','modid':'b7_neofab'}]}]}"));
        // An or of false and not(true) is false.
        assertFalse(erfuellt("{'neoforge:conditions':[{'type':'neoforge:or','values':[{'type':'neoforge:false'},"
                + "{'type':'neoforge:not','value':{'type':'neoforge:true'}}]}]}"));
        // any_mods_loaded holds through minecraft, the not holds because "fehlt" is missing and
        // the and over true holds; every entry in the list must hold.
        assertTrue(erfuellt("{'fabric:load_conditions':[{'condition':'fabric:any_mods_loaded','values':['fehlt','minecraft']},"
                + "{'condition':'fabric:not','value':{'condition':'fabric:all_mods_loaded','values':['fehlt','minecraft']}},"
                + "{'condition':'fabric:and','values':[{'condition':'fabric:true'}]}]}"));
        // Unbekannte Bedingungen gelten als nicht erfuellt; beide Felder muessen gelten.
        assertFalse(erfuellt("{'neoforge:conditions':[{'type':'test:unbekannt'}]}"));
        // The neoforge field holds, but the fabric field fails on the missing "fehlt", so the
        // whole object fails.
        assertFalse(erfuellt("{'neoforge:conditions':[{'type':'neoforge:true'}],'fabric:load_conditions':[{'condition':'fabric:all_mods_loaded','values':['fehlt']}]}"));
    }
}
