/*
 * Posted before and after the whole HUD.
 */
package de.calsator.neofab.neoforge.client.event;

import de.calsator.neofab.bus.api.Event;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.gui.GuiGraphicsExtractor;

/** Rahmt das Zeichnen des ganzen HUD ein. */
public abstract class RenderGuiEvent extends Event {
    private final GuiGraphicsExtractor grafik;
    private final DeltaTracker delta;

    protected RenderGuiEvent(GuiGraphicsExtractor grafik, DeltaTracker delta) {
        this.grafik = grafik;
        this.delta = delta;
    }

    public GuiGraphicsExtractor getGuiGraphics() { return grafik; }
    public DeltaTracker getPartialTick() { return delta; }

    /** Wird vor dem ganzen HUD gepostet. */
    public static class Pre extends RenderGuiEvent {
        public Pre(GuiGraphicsExtractor grafik, DeltaTracker delta) { super(grafik, delta); }
    }

    /** Wird nach dem ganzen HUD gepostet. */
    public static class Post extends RenderGuiEvent {
        public Post(GuiGraphicsExtractor grafik, DeltaTracker delta) { super(grafik, delta); }
    }
}
