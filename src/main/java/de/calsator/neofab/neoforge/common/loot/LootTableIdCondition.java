/*
 * The loot condition "neoforge:loot_table_id": it holds only while the named table is being
 * rolled, as reported by Beute.aktuelleTabelle.
 */
package de.calsator.neofab.neoforge.common.loot;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import de.calsator.neofab.Beute;

import net.minecraft.resources.Identifier;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

/**
 * Gilt nur waehrend eines Wurfs der genannten Tabelle.
 *
 * @param lootTableId die Tabelle
 */
public record LootTableIdCondition(Identifier lootTableId) implements LootItemCondition {
    /** Der Name, unter dem Wuerfe ohne Tabellenschluessel laufen. */
    public static final Identifier UNKNOWN_LOOT_TABLE = Identifier.fromNamespaceAndPath("neoforge", "unknown_loot_table");

    public static final MapCodec<LootTableIdCondition> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
            Identifier.CODEC.fieldOf("loot_table_id").forGetter(LootTableIdCondition::lootTableId)
    ).apply(i, LootTableIdCondition::new));

    @Override
    public MapCodec<LootTableIdCondition> codec() {
        return CODEC;
    }

    @Override
    public boolean test(LootContext context) {
        return this.lootTableId.equals(Beute.aktuelleTabelle());
    }
}
