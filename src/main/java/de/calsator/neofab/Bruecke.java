/*
 * Client joins: render data cleared per extraction; parked entity renderers put in place.
 */
package de.calsator.neofab;

import de.calsator.neofab.neoforge.client.event.EntityRenderersEvent;

import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

/** Verbindungen zwischen Spiel und Ereignissen. */
public final class Bruecke {
    /** Leert die Daten von {@link Klient#renderDaten}. */
    static void renderDatenLeeren() {
        Klient.RENDER_DATEN.clear();
    }

    /** Vorgemerkte Renderer ersetzen die gebauten; dann AddLayers. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void rendererGebaut(Map renderer, Map spieler, Map puppen, EntityRendererProvider.Context ctx) {
        EntityRenderersEvent.RegisterRenderers.UEBERSCHRIEBEN
                .forEach((typ, lieferant) -> renderer.put(typ, lieferant.create(ctx)));
        Bus.GLOBAL.post(new EntityRenderersEvent.AddLayers(renderer, spieler, puppen, ctx));
    }
}
