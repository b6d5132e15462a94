/*
 * Registries that NeoForge adds next to the vanilla ones. Only the loot modifier serializers are
 * needed: global loot modifier files name one of them in their "type" field.
 */
package de.calsator.neofab.neoforge.registries;

import com.mojang.serialization.MapCodec;

import de.calsator.neofab.neoforge.common.loot.IGlobalLootModifier;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

/**
 * NeoForges eigene Register.
 */
public final class NeoForgeRegistries {
    /** Die Codecs der globalen Beutemodifikatoren, nach Typ. */
    public static final Registry<MapCodec<? extends IGlobalLootModifier>> GLOBAL_LOOT_MODIFIER_SERIALIZERS = new MappedRegistry<>(
            ResourceKey.createRegistryKey(Identifier.fromNamespaceAndPath("neoforge", "global_loot_modifier_serializers")));

    private NeoForgeRegistries() {
    }
}
