/*
 * Before (cancelable) and after one HUD layer.
 */
package de.calsator.neofab.neoforge.client.event;

import de.calsator.neofab.bus.api.Event;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.resources.Identifier;

public abstract class RenderGuiLayerEvent extends Event {
    private final Identifier name;
    private final GuiGraphicsExtractor grafik;
    private final DeltaTracker delta;

    protected RenderGuiLayerEvent(Identifier n, GuiGraphicsExtractor g, DeltaTracker d) { this.name = n; this.grafik = g; this.delta = d; }

    public Identifier getName() { return name; }
    public GuiGraphicsExtractor getGuiGraphics() { return grafik; }
    public DeltaTracker getPartialTick() { return delta; }

    public static class Pre extends RenderGuiLayerEvent { public Pre(Identifier n, GuiGraphicsExtractor g, DeltaTracker d) { super(n, g, d); } }
    public static class Post extends RenderGuiLayerEvent { public Post(Identifier n, GuiGraphicsExtractor g, DeltaTracker d) { super(n, g, d); } }
}
