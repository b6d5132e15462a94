/*
 * Posted after each level render state extraction.
 */
package de.calsator.neofab.neoforge.client.event;

import de.calsator.neofab.bus.api.Event;

import net.minecraft.client.Camera;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.state.LevelRenderState;

/** Wird nach jedem Auslesen des Welt-Renderzustands gepostet. */
public class ExtractLevelRenderStateEvent extends Event {
    /**
     * All five values are final and set once in the constructor, so listeners can read them
     * through the getters but never swap any of them.
     */
    private final LevelRenderer renderer;
    private final LevelRenderState zustand;
    private final ClientLevel welt;
    private final Camera kamera;
    private final DeltaTracker delta;

    /**
     * Stores its arguments as given, with no null checks.
     */
    public ExtractLevelRenderStateEvent(LevelRenderer renderer, LevelRenderState zustand, ClientLevel welt,
            Camera kamera, DeltaTracker delta) {
        this.renderer = renderer;
        this.zustand = zustand;
        this.welt = welt;
        this.kamera = kamera;
        this.delta = delta;
    }

    public LevelRenderer getLevelRenderer() { return renderer; }
    /**
     * Returns the very state object passed in, so listeners work on the extraction's own instance
     * rather than a copy.
     */
    public LevelRenderState getRenderState() { return zustand; }
    public ClientLevel getLevel() { return welt; }
    public Camera getCamera() { return kamera; }
    public DeltaTracker getDeltaTracker() { return delta; }
}
