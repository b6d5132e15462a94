/*
 * Item tooltip events, cancelable: GatherComponents edits elements, Pre the drawing.
 */
package de.calsator.neofab.neoforge.client.event;

import com.mojang.datafixers.util.Either;

import de.calsator.neofab.bus.api.Event;

import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipPositioner;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.ItemStack;

/** Ereignisse rund um den Tooltip eines Gegenstands. */
public abstract class RenderTooltipEvent extends Event {
    /**
     * Base state for both tooltip phases: the stack and the screen size are final and read-only,
     * while each subclass adds its own editable fields.
     */
    private final ItemStack stapel;
    private final int breite, hoehe;

    protected RenderTooltipEvent(ItemStack stapel, int breite, int hoehe) {
        this.stapel = stapel;
        this.breite = breite;
        this.hoehe = hoehe;
    }

    public ItemStack getItemStack() { return stapel; }
    public int getScreenWidth() { return breite; }
    public int getScreenHeight() { return hoehe; }

    /** Sammelt die Tooltip-Elemente; Abbrechen unterdrückt den Tooltip. */
    public static class GatherComponents extends RenderTooltipEvent {
        private final List<Either<FormattedText, TooltipComponent>> elemente;
        /**
         * The only mutable field of GatherComponents; setMaxWidth stores any int without a range
         * check, so a listener can turn a fixed width back off by setting -1.
         */
        private int maxWidth;

        public GatherComponents(ItemStack stapel, int breite, int hoehe,
                List<Either<FormattedText, TooltipComponent>> elemente, int maxWidth) {
            super(stapel, breite, hoehe);
            this.elemente = elemente;
            this.maxWidth = maxWidth;
        }

        /**
         * Returns the caller's list itself rather than a copy, so adding, removing or reordering
         * entries changes the elements directly. Each entry holds either text on the left side of
         * the Either or a tooltip component on the right.
         */
        public List<Either<FormattedText, TooltipComponent>> getTooltipElements() { return elemente; }
        /** Feste Zeilenbreite; -1 heißt keine. */
        public int getMaxWidth() { return maxWidth; }
        public void setMaxWidth(int maxWidth) { this.maxWidth = maxWidth; }
    }

    /** Wird vor dem Zeichnen des Tooltips gepostet; Abbrechen überspringt es. */
    public static class Pre extends RenderTooltipEvent {
        private final GuiGraphicsExtractor grafik;
        private final List<ClientTooltipComponent> bausteine;
        private final ClientTooltipPositioner platzierer;
        /**
         * Font and position are the editable part of Pre; the setters accept any value without
         * checks, including null for the font or coordinates off screen.
         */
        private Font font;
        private int x, y;

        /**
         * The argument order differs from the base class: position and font sit between the
         * graphics and the screen size, so breite and hoehe reach super as the fifth and sixth
         * arguments.
         */
        public Pre(ItemStack stapel, GuiGraphicsExtractor grafik, int x, int y, int breite, int hoehe, Font font,
                List<ClientTooltipComponent> bausteine, ClientTooltipPositioner platzierer) {
            super(stapel, breite, hoehe);
            this.grafik = grafik;
            this.bausteine = bausteine;
            this.platzierer = platzierer;
            this.font = font;
            this.x = x;
            this.y = y;
        }

        public GuiGraphicsExtractor getGraphics() { return grafik; }
        /**
         * The component list is also the caller's own object, while the graphics and the
         * positioner stay fixed for the event.
         */
        public List<ClientTooltipComponent> getComponents() { return bausteine; }
        public ClientTooltipPositioner getTooltipPositioner() { return platzierer; }
        public Font getFont() { return font; }
        public void setFont(Font font) { this.font = font; }
        public int getX() { return x; }
        public void setX(int x) { this.x = x; }
        public int getY() { return y; }
        public void setY(int y) { this.y = y; }
    }
}
