// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.Optional;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.tooltip.TooltipComponent;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private int count, damage;

    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int count) { this.item = item; this.count = count; }

    public Item getItem() { return item; }
    /**
     * Always null in this stub, unlike Minecraft, which returns the stack's value for that
     * component type.
     */
    public <T> T get(DataComponentType<? extends T> type) { return null; }
    public int getCount() { return count; }
    public boolean isEmpty() { return item == null || count <= 0; }
    public ItemStack copy() { ItemStack c = new ItemStack(item, count); c.damage = damage; return c; }
    public boolean isDamageableItem() { return !isEmpty() && item.maxDamage > 0; }
    public Optional<TooltipComponent> getTooltipImage() { return isEmpty() ? Optional.empty() : item.getTooltipImage(this); }

    /**
     * Unlike Minecraft, there is no break effect and no creative check; the stack just empties.
     */
    public void hurtAndBreak(int amount, LivingEntity entity, EquipmentSlot slot) {
        if (!isDamageableItem()) return;
        damage += amount;
        if (damage >= item.maxDamage) count = 0;
    }

    @Override public String toString() { return count + " " + item; }
}
