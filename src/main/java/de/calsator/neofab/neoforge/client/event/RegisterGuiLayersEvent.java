/*
 * Event that registers GUI layers as HUD elements with Fabric's HudElementRegistry. A layer is
 * placed either next to a vanilla layer mapped through VanillaGuiLayers.fabric or at either end of
 * the HUD. mitEreignis wraps every layer so render events fire around it on the global bus.
 */
package de.calsator.neofab.neoforge.client.event;

import de.calsator.neofab.Bus;
import de.calsator.neofab.bus.api.Event;
import de.calsator.neofab.neoforge.client.gui.GuiLayer;
import de.calsator.neofab.neoforge.client.gui.VanillaGuiLayers;

import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElement;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.client.DeltaTracker;
import net.minecraft.resources.Identifier;

/**
 * Meldet HUD-Schichten bei Fabrics {@link HudElementRegistry} an; Ziele sind die
 * {@link VanillaGuiLayers}-Konstanten.
 */
public class RegisterGuiLayersEvent extends Event {

    /**
     * Huellt die Schicht in ein HUD-Element, das {@link RenderGuiLayerEvent.Pre} und
     * {@link RenderGuiLayerEvent.Post} feuert; ein abgebrochenes Pre-Ereignis ueberspringt die Schicht.
     */
    private static HudElement mitEreignis(final Identifier id, final GuiLayer schicht) {
        return ctx -> {
            final DeltaTracker delta = ctx.deltaTracker();
            final Bus bus = Bus.GLOBAL;
            // Pre is built and posted only when the bus has listeners for it; with none, the layer
            // always renders. A cancelled Pre skips both the layer and Post.
            if (!bus.hat(RenderGuiLayerEvent.Pre.class) || !bus.post(new RenderGuiLayerEvent.Pre(id, ctx, delta)).isCanceled()) {
                schicht.render(ctx, delta);
                // Post is likewise posted only when it has listeners, and only after the layer has
                // rendered.
                if (bus.hat(RenderGuiLayerEvent.Post.class))
                    bus.post(new RenderGuiLayerEvent.Post(id, ctx, delta));
            }
        };
    }

    public void registerAbove(final Identifier ziel, final Identifier id, final GuiLayer schicht) {
        // Attaching after the target draws the layer later, so it appears above the target;
        // registerBelow attaches before it.
        HudElementRegistry.attachElementAfter(VanillaGuiLayers.fabric(ziel), id, mitEreignis(id, schicht));
    }

    public void registerBelow(final Identifier ziel, final Identifier id, final GuiLayer schicht) {
        HudElementRegistry.attachElementBefore(VanillaGuiLayers.fabric(ziel), id, mitEreignis(id, schicht));
    }

    public void registerAboveAll(final Identifier id, final GuiLayer schicht) {
        // addLast draws the element after all others, on top; addFirst in registerBelowAll draws
        // it beneath everything.
        HudElementRegistry.addLast(id, mitEreignis(id, schicht));
    }

    public void registerBelowAll(final Identifier id, final GuiLayer schicht) {
        HudElementRegistry.addFirst(id, mitEreignis(id, schicht));
    }

}
