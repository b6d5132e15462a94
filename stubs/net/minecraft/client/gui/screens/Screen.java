// Stand-in for Minecraft's Screen.
package net.minecraft.client.gui.screens;
import java.util.*;
import net.fabricmc.fabric.api.client.item.v1.*;
import net.fabricmc.fabric.api.client.screen.v1.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.components.events.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.item.*;
public class Screen {
	public final Map<String, Object> events = new HashMap<>();
	private final List<GuiEventListener> children = new ArrayList<>();
	public List<GuiEventListener> children() { return children; }
	public void init(Minecraft mc, int w, int h) {
		events.clear();
		ScreenEvents.BEFORE_INIT.invoker().onInit(mc, this, w, h);
		init();
		ScreenEvents.AFTER_INIT.invoker().onInit(mc, this, w, h);
	}
	protected void init() {}
	public static List<Component> getTooltipFromItem(Minecraft minecraft, ItemStack stack) {
		// Unlike Minecraft, the stack's own lines such as its name are absent; only listeners'
		// lines appear.
		List<Component> lines = new ArrayList<>();
		ItemTooltipCallback.EVENT.invoker().getTooltip(stack, Item.TooltipContext.EMPTY, lines, TooltipFlag.NORMAL);
		return lines;
	}
}
