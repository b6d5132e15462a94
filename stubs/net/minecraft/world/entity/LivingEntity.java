// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import net.minecraft.world.item.ItemStack;

public class LivingEntity extends Entity {
    /**
     * Always empty here, unlike Minecraft, which returns what the entity wears in that slot.
     */
    public ItemStack getItemBySlot(EquipmentSlot slot) { return ItemStack.EMPTY; }
    public int getMaxAirSupply() { return 300; }
}
