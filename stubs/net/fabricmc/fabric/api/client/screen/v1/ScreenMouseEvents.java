// Stand-in for Fabric API's ScreenMouseEvents.
package net.fabricmc.fabric.api.client.screen.v1;
import net.fabricmc.fabric.api.event.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.input.*;
public class ScreenMouseEvents {
	public static Event<Screens.Allow<MouseButtonEvent>> allowMouseClick(Screen s) { return Screens.allow(s, "allowMouseClick"); }
	public static Event<Screens.Allow<MouseButtonEvent>> allowMouseRelease(Screen s) { return Screens.allow(s, "allowMouseRelease"); }
	public static Event<AfterClick> afterMouseClick(Screen s) {
		return Screens.event(s, "afterMouseClick", AfterClick.class, ls -> (o, e, c) -> { for (AfterClick l : ls) c = l.afterMouseClick(o, e, c); return c; });
	}
	public static Event<AllowScroll> allowMouseScroll(Screen s) {
		return Screens.event(s, "allowMouseScroll", AllowScroll.class, ls -> (o, x, y, h, v) -> { for (AllowScroll l : ls) if (!l.allowMouseScroll(o, x, y, h, v)) return false; return true; });
	}
	public interface AfterClick { boolean afterMouseClick(Screen screen, MouseButtonEvent event, boolean consumed); }
	public interface AllowScroll { boolean allowMouseScroll(Screen screen, double x, double y, double horizontal, double vertical); }
}
