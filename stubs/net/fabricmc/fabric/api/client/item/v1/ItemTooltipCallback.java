// Stand-in for Fabric API's ItemTooltipCallback.
package net.fabricmc.fabric.api.client.item.v1;
import java.util.*;
import net.fabricmc.fabric.api.event.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.item.*;
public interface ItemTooltipCallback {
	Event<ItemTooltipCallback> EVENT = EventFactory.createArrayBacked(ItemTooltipCallback.class, ls -> (s, c, z, f) -> { for (ItemTooltipCallback l : ls) l.getTooltip(s, c, z, f); });
	/**
	 * Fabric API passes the flag before the lines.
	 */
	void getTooltip(ItemStack stack, Item.TooltipContext context, List<Component> lines, TooltipFlag flag);
}
