/*
 * Posted per submit pass of the level, for custom geometry.
 */
package de.calsator.neofab.neoforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;

import de.calsator.neofab.bus.api.Event;

import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.state.LevelRenderState;

public class SubmitCustomGeometryEvent extends Event {
    private final LevelRenderer renderer;
    private final LevelRenderState zustand;
    private final PoseStack stapel;
    private final SubmitNodeCollector sammler;

    public SubmitCustomGeometryEvent(LevelRenderer r, LevelRenderState z, PoseStack p, SubmitNodeCollector c) {
        this.renderer = r;
        this.zustand = z;
        this.stapel = p;
        this.sammler = c;
    }

    public LevelRenderer getLevelRenderer() { return renderer; }
    public LevelRenderState getLevelRenderState() { return zustand; }
    public PoseStack getPoseStack() { return stapel; }
    public SubmitNodeCollector getSubmitNodeCollector() { return sammler; }
}
