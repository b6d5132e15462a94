// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import java.util.Optional;
import net.minecraft.world.inventory.tooltip.TooltipComponent;

public class Item {
    final int maxDamage;

    /**
     * Unlike Minecraft's Item, which is built from Item.Properties, not a damage value.
     */
    public Item() { this(0); }
    public Item(int maxDamage) { this.maxDamage = maxDamage; }
    public Optional<TooltipComponent> getTooltipImage(ItemStack stack) { return Optional.empty(); }

    public interface TooltipContext { TooltipContext EMPTY = new TooltipContext() {}; }
}
