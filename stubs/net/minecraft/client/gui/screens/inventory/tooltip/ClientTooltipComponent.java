// Stand-in for Minecraft's ClientTooltipComponent.
package net.minecraft.client.gui.screens.inventory.tooltip;
import net.fabricmc.fabric.api.client.rendering.v1.*;
import net.minecraft.util.*;
import net.minecraft.world.inventory.tooltip.*;
public interface ClientTooltipComponent {
	static ClientTooltipComponent create(FormattedCharSequence text) { return new Text(text); }
	static ClientTooltipComponent create(TooltipComponent data) {
		// No vanilla tooltip type is handled here; only listeners supply a component.
		ClientTooltipComponent c = ClientTooltipComponentCallback.EVENT.invoker().getComponent(data);
		if (c == null) throw new IllegalArgumentException("Unknown TooltipComponent");
		return c;
	}
	record Text(FormattedCharSequence text) implements ClientTooltipComponent {}
}
