// Stand-in for Fabric API's HudElementRegistry.
package net.fabricmc.fabric.api.client.rendering.v1.hud;
import java.util.*;
import java.util.function.*;
import net.minecraft.client.gui.*;
import net.minecraft.resources.*;
public class HudElementRegistry {
	private static final List<Identifier> IDS = new ArrayList<>(VanillaHudElements.ALL);
	/**
	 * Each vanilla slot here holds an element that draws nothing, whereas in Fabric those slots
	 * draw the game's own HUD layers.
	 */
	private static final List<HudElement> ELEMENTS = new ArrayList<>(Collections.nCopies(IDS.size(), (HudElement) c -> {}));
	public static void addFirst(Identifier id, HudElement e) { put(0, id, e); }
	public static void addLast(Identifier id, HudElement e) { put(IDS.size(), id, e); }
	public static void attachElementBefore(Identifier target, Identifier id, HudElement e) { put(at(target), id, e); }
	public static void attachElementAfter(Identifier target, Identifier id, HudElement e) { put(at(target) + 1, id, e); }
	public static void replaceElement(Identifier id, Function<HudElement, HudElement> f) { int i = at(id); ELEMENTS.set(i, f.apply(ELEMENTS.get(i))); }
	public static void extractAll(GuiGraphicsExtractor context) { for (HudElement e : List.copyOf(ELEMENTS)) e.extractRenderState(context); }
	private static void put(int i, Identifier id, HudElement e) { IDS.add(i, id); ELEMENTS.add(i, e); }
	private static int at(Identifier id) {
		if (!IDS.contains(id)) throw new IllegalArgumentException("No HUD element " + id);
		return IDS.indexOf(id);
	}
}
