/*
 * Posted after each level render state extraction.
 */
package de.calsator.neofab.neoforge.client.event;

import de.calsator.neofab.bus.api.Event;

import net.minecraft.client.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.state.LevelRenderState;

public class ExtractLevelRenderStateEvent extends Event {
    private final LevelRenderer renderer;
    private final LevelRenderState zustand;
    private final ClientLevel welt;
    private final Camera kamera;
    private final DeltaTracker delta;

    public ExtractLevelRenderStateEvent(LevelRenderer r, LevelRenderState z, ClientLevel w, Camera k, DeltaTracker d) {
        this.renderer = r;
        this.zustand = z;
        this.welt = w;
        this.kamera = k;
        this.delta = d;
    }

    public LevelRenderer getLevelRenderer() { return renderer; }
    public LevelRenderState getRenderState() { return zustand; }
    public ClientLevel getLevel() { return welt; }
    public Camera getCamera() { return kamera; }
    public DeltaTracker getDeltaTracker() { return delta; }
}
