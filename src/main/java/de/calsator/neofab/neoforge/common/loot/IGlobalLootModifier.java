/*
 * A global loot modifier: it changes the drops of every loot roll. Modifier files name their codec
 * in the "type" field, which is looked up in NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.
 */
package de.calsator.neofab.neoforge.common.loot;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import de.calsator.neofab.neoforge.registries.NeoForgeRegistries;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;

/**
 * Ein Modifikator, der die Beute jedes Wurfs veraendern kann.
 */
public interface IGlobalLootModifier {
    /** Liest und schreibt jeden Modifikator ueber seinen Typ im Feld {@code type}. */
    Codec<IGlobalLootModifier> DIRECT_CODEC = NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.byNameCodec()
            .dispatch(IGlobalLootModifier::codec, codec -> codec);

    /** Der Codec dieses Modifikators, wie er im Register steht. */
    MapCodec<? extends IGlobalLootModifier> codec();

    /** Der Vorrang; hoeherer Vorrang wird zuerst angewandt. */
    int priority();

    /**
     * Veraendert die Beute eines Wurfs.
     *
     * @param generatedLoot die bisherige Beute
     * @param context       der Beutekontext des Wurfs
     * @return die neue Beute
     */
    ObjectArrayList<ItemStack> apply(ObjectArrayList<ItemStack> generatedLoot, LootContext context);
}
