/*
 * Posted before and after the whole HUD.
 */
package de.calsator.neofab.neoforge.client.event;

import de.calsator.neofab.bus.api.Event;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.gui.GuiGraphicsExtractor;

public abstract class RenderGuiEvent extends Event {
    private final GuiGraphicsExtractor grafik;
    private final DeltaTracker delta;

    protected RenderGuiEvent(GuiGraphicsExtractor g, DeltaTracker d) { this.grafik = g; this.delta = d; }

    public GuiGraphicsExtractor getGuiGraphics() { return grafik; }
    public DeltaTracker getPartialTick() { return delta; }

    public static class Pre extends RenderGuiEvent { public Pre(GuiGraphicsExtractor g, DeltaTracker d) { super(g, d); } }
    public static class Post extends RenderGuiEvent { public Post(GuiGraphicsExtractor g, DeltaTracker d) { super(g, d); } }
}
