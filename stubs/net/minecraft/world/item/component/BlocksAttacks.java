// Stand-in for Minecraft's BlocksAttacks.
package net.minecraft.world.item.component;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public record BlocksAttacks() {
    public void hurtBlockingItem(Level level, ItemStack stack, LivingEntity wesen, InteractionHand hand, float schaden) {
        if (schaden >= 1.0F && stack.isDamageableItem())
            stack.hurtAndBreak((int) schaden, wesen, hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }
}
