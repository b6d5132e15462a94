/*
 * Posted per submit pass of the level, for custom geometry.
 */
package de.calsator.neofab.neoforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;

import de.calsator.neofab.bus.api.Event;

import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.state.LevelRenderState;

/** Wird bei jedem Sammeldurchgang der Welt für eigene Geometrie gepostet. */
public class SubmitCustomGeometryEvent extends Event {
    /**
     * All four fields are final and set once with no null checks. The getters return the same
     * objects the caller passed, so transforms pushed on the pose stack or nodes added to the
     * collector become part of the pass that posted the event.
     */
    private final LevelRenderer renderer;
    private final LevelRenderState zustand;
    private final PoseStack stapel;
    private final SubmitNodeCollector sammler;

    public SubmitCustomGeometryEvent(LevelRenderer renderer, LevelRenderState zustand, PoseStack stapel,
            SubmitNodeCollector sammler) {
        this.renderer = renderer;
        this.zustand = zustand;
        this.stapel = stapel;
        this.sammler = sammler;
    }

    public LevelRenderer getLevelRenderer() { return renderer; }
    /**
     * The render state is handed out as is, not copied.
     */
    public LevelRenderState getLevelRenderState() { return zustand; }
    public PoseStack getPoseStack() { return stapel; }
    public SubmitNodeCollector getSubmitNodeCollector() { return sammler; }
}
