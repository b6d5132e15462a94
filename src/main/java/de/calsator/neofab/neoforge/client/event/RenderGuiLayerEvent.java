/*
 * Before (cancelable) and after one HUD layer.
 */
package de.calsator.neofab.neoforge.client.event;

import de.calsator.neofab.bus.api.Event;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.resources.Identifier;

/** Rahmt das Zeichnen einer HUD-Schicht ein. */
public abstract class RenderGuiLayerEvent extends Event {
    private final Identifier name;
    private final GuiGraphicsExtractor grafik;
    private final DeltaTracker delta;

    protected RenderGuiLayerEvent(Identifier name, GuiGraphicsExtractor grafik, DeltaTracker delta) {
        this.name = name;
        this.grafik = grafik;
        this.delta = delta;
    }

    public Identifier getName() { return name; }
    public GuiGraphicsExtractor getGuiGraphics() { return grafik; }
    public DeltaTracker getPartialTick() { return delta; }

    /** Wird vor einer HUD-Schicht gepostet; Abbrechen überspringt sie. */
    public static class Pre extends RenderGuiLayerEvent {
        public Pre(Identifier name, GuiGraphicsExtractor grafik, DeltaTracker delta) { super(name, grafik, delta); }
    }

    /** Wird nach einer HUD-Schicht gepostet. */
    public static class Post extends RenderGuiLayerEvent {
        public Post(Identifier name, GuiGraphicsExtractor grafik, DeltaTracker delta) { super(name, grafik, delta); }
    }
}
