// Stand-in for Fabric API's ExtractItemDecorationsCallback.
package net.fabricmc.fabric.api.client.rendering.v1;
import net.fabricmc.fabric.api.event.*;
import net.minecraft.client.gui.*;
import net.minecraft.world.item.*;
public interface ExtractItemDecorationsCallback {
	Event<ExtractItemDecorationsCallback> EVENT = EventFactory.createArrayBacked(ExtractItemDecorationsCallback.class,
			ls -> (g, f, s, x, y) -> { for (ExtractItemDecorationsCallback l : ls) l.extractDecorations(g, f, s, x, y); });
	void extractDecorations(GuiGraphicsExtractor graphics, Font font, ItemStack stack, int x, int y);
}
