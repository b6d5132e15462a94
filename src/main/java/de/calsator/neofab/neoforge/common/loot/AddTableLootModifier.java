/*
 * The loot modifier "neoforge:add_table": when all its loot conditions hold, it rolls another loot
 * table with the same context and adds the result to the drops.
 */
package de.calsator.neofab.neoforge.common.loot;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

/**
 * Fuegt die Beute einer weiteren Tabelle hinzu.
 *
 * @param conditions die Bedingungen, die alle gelten muessen
 * @param table      die zusaetzlich gewuerfelte Tabelle
 * @param priority   der Vorrang, ohne Angabe 0
 */
public record AddTableLootModifier(List<LootItemCondition> conditions, Identifier table, int priority) implements IGlobalLootModifier {
    public static final MapCodec<AddTableLootModifier> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
            LootItemCondition.DIRECT_CODEC.listOf().fieldOf("conditions").forGetter(AddTableLootModifier::conditions),
            Identifier.CODEC.fieldOf("table").forGetter(AddTableLootModifier::table),
            Codec.INT.optionalFieldOf("priority", 0).forGetter(AddTableLootModifier::priority)
    ).apply(i, AddTableLootModifier::new));

    @Override
    public MapCodec<AddTableLootModifier> codec() {
        return CODEC;
    }

    @Override
    public ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        for (LootItemCondition bedingung : this.conditions) {
            if (!bedingung.test(context)) {
                return generatedLoot;
            }
        }
        // Eine unbekannte Tabelle gibt nichts dazu; roh gewuerfelt, damit die Modifikatoren nicht
        // erneut auf die zusaetzliche Tabelle wirken.
        context.getResolver().get(ResourceKey.create(Registries.LOOT_TABLE, this.table))
                .ifPresent(tabelle -> tabelle.value().getRandomItemsRaw(context, generatedLoot::add));
        return generatedLoot;
    }
}
