/*
 * Item tooltip events, cancelable: GatherComponents edits elements, Pre the drawing.
 */
package de.calsator.neofab.neoforge.client.event;

import com.mojang.datafixers.util.Either;

import de.calsator.neofab.bus.api.Event;

import java.util.List;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.inventory.tooltip.*;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.ItemStack;

public abstract class RenderTooltipEvent extends Event {
    private final ItemStack stapel;
    private final int breite, hoehe;

    protected RenderTooltipEvent(ItemStack s, int b, int h) { this.stapel = s; this.breite = b; this.hoehe = h; }

    public ItemStack getItemStack() { return stapel; }
    public int getScreenWidth() { return breite; }
    public int getScreenHeight() { return hoehe; }

    public static class GatherComponents extends RenderTooltipEvent {
        private final List<Either<FormattedText, TooltipComponent>> elemente;
        private int maxWidth;

        public GatherComponents(ItemStack s, int b, int h, List<Either<FormattedText, TooltipComponent>> e, int m) {
            super(s, b, h);
            this.elemente = e;
            this.maxWidth = m;
        }

        public List<Either<FormattedText, TooltipComponent>> getTooltipElements() { return elemente; }
        /** Feste Zeilenbreite; -1 heißt keine. */
        public int getMaxWidth() { return maxWidth; }
        public void setMaxWidth(int maxWidth) { this.maxWidth = maxWidth; }
    }

    public static class Pre extends RenderTooltipEvent {
        private final GuiGraphicsExtractor grafik;
        private final List<ClientTooltipComponent> bausteine;
        private final ClientTooltipPositioner platzierer;
        private Font font;
        private int x, y;

        public Pre(ItemStack s, GuiGraphicsExtractor g, int x, int y, int b, int h, Font f, List<ClientTooltipComponent> c, ClientTooltipPositioner p) {
            super(s, b, h);
            this.grafik = g;
            this.bausteine = c;
            this.platzierer = p;
            this.font = f;
            this.x = x;
            this.y = y;
        }

        public GuiGraphicsExtractor getGraphics() { return grafik; }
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
