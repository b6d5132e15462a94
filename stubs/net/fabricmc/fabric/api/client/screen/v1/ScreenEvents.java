// Stand-in for Fabric API's ScreenEvents.
package net.fabricmc.fabric.api.client.screen.v1;
import net.fabricmc.fabric.api.event.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
public class ScreenEvents {
	public static final Event<Init> BEFORE_INIT = i(), AFTER_INIT = i();
	public static Event<Screens.After<GuiGraphicsExtractor>> beforeExtract(Screen s) { return Screens.after(s, "beforeExtract"); }
	public static Event<Screens.After<GuiGraphicsExtractor>> afterExtract(Screen s) { return Screens.after(s, "afterExtract"); }
	public static Event<Screens.After<GuiGraphicsExtractor>> afterBackground(Screen s) { return Screens.after(s, "afterBackground"); }
	public static Event<Screens.After<GuiGraphicsExtractor>> afterForeground(Screen s) { return Screens.after(s, "afterForeground"); }
	public static Event<Remove> remove(Screen s) { return Screens.event(s, "remove", Remove.class, ls -> o -> { for (Remove l : ls) l.onRemove(o); }); }
	public interface Init { void onInit(Minecraft client, Screen screen, int width, int height); }
	public interface Remove { void onRemove(Screen screen); }
	private static Event<Init> i() { return EventFactory.createArrayBacked(Init.class, ls -> (m, s, w, h) -> { for (Init l : ls) l.onInit(m, s, w, h); }); }
}
