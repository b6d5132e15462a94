// Stand-in for Fabric API's ClientTooltipComponentCallback.
package net.fabricmc.fabric.api.client.rendering.v1;
import net.fabricmc.fabric.api.event.*;
import net.minecraft.client.gui.screens.inventory.tooltip.*;
import net.minecraft.world.inventory.tooltip.*;
public interface ClientTooltipComponentCallback {
	Event<ClientTooltipComponentCallback> EVENT = EventFactory.createArrayBacked(ClientTooltipComponentCallback.class, ls -> d -> {
		for (ClientTooltipComponentCallback l : ls) { ClientTooltipComponent c = l.getComponent(d); if (c != null) return c; }
		return null;
	});
	ClientTooltipComponent getComponent(TooltipComponent data);
}
