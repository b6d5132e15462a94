/*
 * Reaches client-side game internals, mostly by reading fields and calling methods reflectively
 * through Ref, and adds a few render helpers. The GUI helpers look up the guiRenderState field on
 * the given object and hand it elements. pipelineBuilder copies an existing render pipeline's
 * settings into a new builder. renderDaten attaches a weakly held map of extra data to any object.
 */
package de.calsator.neofab;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import com.mojang.blaze3d.vertex.VertexFormat;
import com.mojang.renderpearl.api.pipeline.ColorTargetState;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.navigation.ScreenRectangle;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.social.EntityPortraitWidget;
import net.minecraft.client.renderer.state.gui.GuiElementRenderState;
import net.minecraft.client.renderer.state.gui.pip.PictureInPictureRenderState;
import net.minecraft.world.entity.LivingEntity;

/**
 * Hilfen für die Client-Seite, meist über Reflexion auf Felder und Methoden des Spiels.
 */
public final class Klient
{
    /**
     * The value is read reflectively from the running Minecraft instance.
     */
    public static Object blockModelResolver()
    {
        return Ref.feld(Minecraft.getInstance(), "blockModelResolver");
    }

    /**
     * Liest ein Feld per Reflexion; "hoveredSlot" wird bei Behälterbildschirmen über
     * {@code getSlotUnderMouse} geholt.
     */
    public static <T> T feld(final Object ziel, final String name)
    {
        // For container screens, the slot is obtained through a method call instead of a field
        // read.
        if ("hoveredSlot".equals(name) && ziel instanceof AbstractContainerScreen) {
            return (T) Ref.aufruf(ziel, "getSlotUnderMouse", new Class[0]);
        }
        return (T) Ref.feld(ziel, name);
    }

    /**
     * Der oberste Schnittrahmen des Scherenstapels; {@code null}, wenn keiner da ist oder der
     * Zugriff fehlschlägt.
     */
    public static ScreenRectangle schere(final Object grafik)
    {
        Object stapel = Ref.feld(grafik, "scissorStack");
        try {
            // A missing stack gives null, and any RuntimeException from the reflective call is
            // caught and also turned into null.
            return stapel == null ? null : (ScreenRectangle) Ref.aufruf(stapel, "peek", new Class[0]);
        }
        catch (RuntimeException fehler) {
            return null;
        }
    }

    public static void guiElement(final Object grafik, final GuiElementRenderState element)
    {
        // If the object has no guiRenderState value, the element is not added and no error is
        // raised; guiBild below behaves the same way.
        Object zeichner = Ref.feld(grafik, "guiRenderState");
        if (zeichner != null) {
            Ref.aufruf(zeichner, "addGuiElement", new Class[]{GuiElementRenderState.class}, element);
        }
    }

    public static void guiBild(final Object grafik, final PictureInPictureRenderState element)
    {
        Object zeichner = Ref.feld(grafik, "guiRenderState");
        if (zeichner != null) {
            Ref.aufruf(zeichner, "addPicturesInPictureState", new Class[]{PictureInPictureRenderState.class}, element);
        }
    }

    /**
     * Zeichnet ein Wesen wie im Inventar über
     * {@link EntityPortraitWidget#extractEntityInInventoryFollowsMouse}; die Mausposition wird
     * nicht verwendet.
     */
    public static void wesenImInventar(final GuiGraphicsExtractor grafik, final int links, final int oben, final int rechts, final int unten,
                                       final int groesse, final float versatz, final float mausX, final float mausY, final LivingEntity wesen)
    {
        EntityPortraitWidget.extractEntityInInventoryFollowsMouse(grafik, links, oben, rechts, unten, groesse, versatz, wesen);
    }

    /**
     * Ohne Wirkung.
     */
    public static void mehrschichtig(final Object gegen, final Object satz, final List<?> liste, final boolean speziell, final int[] offene,
                                     final int zurueckgehalten, final int seitenhoehe, final int schrift)
    {
    }

    /**
     * Baut einen Pipeline-Builder mit den Einstellungen einer vorhandenen Pipeline; Platz für
     * mindestens acht Farbziele.
     */
    public static Object pipelineBuilder(final Object rohr)
    {
        // The argument must be a RenderPipeline; any other object makes the cast throw.
        RenderPipeline pipeline = (RenderPipeline) rohr;
        List<ColorTargetState> farbZiele = pipeline.getColorTargetStates();
        // The array is at least eight long, and the real count is passed separately. With two
        // color targets, for example, slots 0 and 1 are filled, slots 2 to 7 stay null, and the
        // count is 2.
        ColorTargetState[] zielArray = new ColorTargetState[Math.max(8, farbZiele.size())];
        for (int i = 0; i < farbZiele.size(); i++) {
            zielArray[i] = farbZiele.get(i);
        }
        var schnipsel = new RenderPipeline.Snippet(pipeline.getShaders(), Optional.of(pipeline.getShaderDefines()), Optional.of(pipeline.getBindGroupLayouts()),
                zielArray, farbZiele.size(), Optional.ofNullable(pipeline.getDepthStencilState()), Optional.of(pipeline.getPolygonMode()),
                Optional.of(pipeline.isCull()), pipeline.getVertexFormatBindings().toArray(new VertexFormat[0]), Optional.of(pipeline.getPrimitiveTopology()),
                pipeline.pushConstantSize());
        // The source pipeline's location is carried over as well.
        return RenderPipeline.builder(schnipsel).withLocation(pipeline.getLocation());
    }

    /**
     * Zusatzdaten je Objekt; schwach gehalten, damit sie mit dem Objekt verschwinden.
     */
    static final Map<Object, Map<Object, Object>> RENDER_DATEN =
            Collections.synchronizedMap(new WeakHashMap<>());

    public static Map<Object, Object> renderDaten(final Object objekt)
    {
        // WeakHashMap keys are compared with equals, so equal objects share one data map, and the
        // entry disappears once the key is no longer strongly reachable. The inner HashMap itself
        // has no synchronization.
        return RENDER_DATEN.computeIfAbsent(objekt, k -> new HashMap<>());
    }

    private Klient()
    {
    }
}
