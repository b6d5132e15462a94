// Stand-in for Minecraft's BuiltInRegistries.
package net.minecraft.core.registries;

import com.mojang.serialization.MapCodec;
import java.util.List;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

/**
 * Every registry starts empty and stays writable here, whereas Minecraft fills these with the
 * vanilla entries at bootstrap and then freezes them.
 */
public final class BuiltInRegistries {
    public static final Registry<Item> ITEM = new MappedRegistry<>(Registries.ITEM);
    public static final Registry<Block> BLOCK = new MappedRegistry<>(Registries.BLOCK);
    public static final Registry<Fluid> FLUID = new MappedRegistry<>(Registries.FLUID);
    public static final Registry<EntityType<?>> ENTITY_TYPE = new MappedRegistry<>(Registries.ENTITY_TYPE);
    public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = new MappedRegistry<>(Registries.BLOCK_ENTITY_TYPE);
    public static final Registry<MenuType<?>> MENU = new MappedRegistry<>(Registries.MENU);
    public static final Registry<MapCodec<? extends LootItemCondition>> LOOT_CONDITION_TYPE = new MappedRegistry<>(Registries.LOOT_CONDITION_TYPE);

    public static RegistryAccess access() {
        return new RegistryAccess.ImmutableRegistryAccess(List.of(ITEM, BLOCK, FLUID, ENTITY_TYPE, BLOCK_ENTITY_TYPE, LOOT_CONDITION_TYPE));
    }
}
