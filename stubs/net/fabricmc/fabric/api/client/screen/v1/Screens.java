// Stand-in for Fabric API's Screens.
package net.fabricmc.fabric.api.client.screen.v1;
import java.util.*;
import java.util.function.*;
import net.fabricmc.fabric.api.event.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.client.gui.screens.*;
public class Screens {
	/**
	 * This stub returns the screen's whole children list cast unchecked, so it can hold listeners
	 * that are not AbstractWidget; Fabric's list holds only button widgets.
	 */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public static List<AbstractWidget> getButtons(Screen screen) { return (List) screen.children(); }
	public interface Allow<E> { boolean allow(Screen screen, E event); }
	public interface After<E> { void after(Screen screen, E event); }
	static <E> Event<Allow<E>> allow(Screen s, String n) { return event(s, n, Allow.class, ls -> (o, e) -> { for (Allow<E> l : ls) if (!l.allow(o, e)) return false; return true; }); }
	static <E> Event<After<E>> after(Screen s, String n) { return event(s, n, After.class, ls -> (o, e) -> { for (After<E> l : ls) l.after(o, e); }); }
	static <T> Event<T> event(Screen s, String n, Class<? super T> c, Function<T[], T> f) {
		return (Event<T>) s.events.computeIfAbsent(n, k -> EventFactory.createArrayBacked(c, f));
	}
}
