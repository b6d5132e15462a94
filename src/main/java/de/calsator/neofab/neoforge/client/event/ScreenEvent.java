/*
 * Screen events; cancelling an input Pre stops the screen's handling.
 */
package de.calsator.neofab.neoforge.client.event;

import de.calsator.neofab.bus.api.Event;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.*;

public abstract class ScreenEvent extends Event {
    private final Screen bild;

    protected ScreenEvent(Screen bild) { this.bild = bild; }

    public Screen getScreen() { return bild; }

    /** Aufbau; addListener/removeListener ändern die Widgets. */
    public abstract static class Init extends ScreenEvent {
        private final List<GuiEventListener> liste;
        private final Consumer<GuiEventListener> dazu, weg;

        protected Init(Screen s, List<GuiEventListener> l, Consumer<GuiEventListener> d, Consumer<GuiEventListener> w) {
            super(s);
            this.liste = l;
            this.dazu = d;
            this.weg = w;
        }

        public List<GuiEventListener> getListenersList() { return liste; }
        public void addListener(GuiEventListener l) { dazu.accept(l); }
        public void removeListener(GuiEventListener l) { weg.accept(l); }

        public static class Pre extends Init { public Pre(Screen s, List<GuiEventListener> l, Consumer<GuiEventListener> d, Consumer<GuiEventListener> w) { super(s, l, d, w); } }
        public static class Post extends Init { public Post(Screen s, List<GuiEventListener> l, Consumer<GuiEventListener> d, Consumer<GuiEventListener> w) { super(s, l, d, w); } }
    }

    public abstract static class KeyInput extends ScreenEvent {
        private final KeyEvent taste;

        protected KeyInput(Screen s, KeyEvent taste) { super(s); this.taste = taste; }

        public KeyEvent getKeyEvent() { return taste; }
    }

    public abstract static class KeyPressed extends KeyInput {
        protected KeyPressed(Screen s, KeyEvent k) { super(s, k); }

        public static class Pre extends KeyPressed { public Pre(Screen s, KeyEvent k) { super(s, k); } }
        public static class Post extends KeyPressed { public Post(Screen s, KeyEvent k) { super(s, k); } }
    }

    public abstract static class KeyReleased extends KeyInput {
        protected KeyReleased(Screen s, KeyEvent k) { super(s, k); }

        public static class Pre extends KeyReleased { public Pre(Screen s, KeyEvent k) { super(s, k); } }
    }

    public abstract static class CharacterTyped extends ScreenEvent {
        private final CharacterEvent zeichen;

        protected CharacterTyped(Screen s, CharacterEvent zeichen) { super(s); this.zeichen = zeichen; }

        public CharacterEvent getCharacterEvent() { return zeichen; }

        public static class Pre extends CharacterTyped { public Pre(Screen s, CharacterEvent c) { super(s, c); } }
    }

    public abstract static class MouseInput extends ScreenEvent {
        private final MouseButtonEvent klick;

        protected MouseInput(Screen s, MouseButtonEvent klick) { super(s); this.klick = klick; }

        public MouseButtonEvent getMouseButtonEvent() { return klick; }
    }

    public abstract static class MouseButtonPressed extends MouseInput {
        private final boolean doppelt;

        protected MouseButtonPressed(Screen s, MouseButtonEvent m, boolean doppelt) { super(s, m); this.doppelt = doppelt; }

        public boolean isDoubleClick() { return doppelt; }

        public static class Pre extends MouseButtonPressed { public Pre(Screen s, MouseButtonEvent m, boolean d) { super(s, m, d); } }
        public static class Post extends MouseButtonPressed { public Post(Screen s, MouseButtonEvent m, boolean d) { super(s, m, d); } }
    }

    public abstract static class MouseButtonReleased extends MouseInput {
        protected MouseButtonReleased(Screen s, MouseButtonEvent m) { super(s, m); }

        public static class Pre extends MouseButtonReleased { public Pre(Screen s, MouseButtonEvent m) { super(s, m); } }
    }

    public abstract static class MouseScrolled extends ScreenEvent {
        private final double x, y, h, v;

        protected MouseScrolled(Screen s, double x, double y, double h, double v) { super(s); this.x = x; this.y = y; this.h = h; this.v = v; }

        public double getMouseX() { return x; }
        public double getMouseY() { return y; }
        public double getScrollDeltaX() { return h; }
        public double getScrollDeltaY() { return v; }

        public static class Pre extends MouseScrolled { public Pre(Screen s, double x, double y, double h, double v) { super(s, x, y, h, v); } }
    }

    /** Vor, nach, nach Hinter- und nach Vordergrund. */
    public abstract static class Render extends ScreenEvent {
        private final GuiGraphicsExtractor grafik;
        private final int x, y;
        private final float teil;

        protected Render(Screen s, GuiGraphicsExtractor g, int x, int y, float t) { super(s); this.grafik = g; this.x = x; this.y = y; this.teil = t; }

        public GuiGraphicsExtractor getGuiGraphics() { return grafik; }
        public int getMouseX() { return x; }
        public int getMouseY() { return y; }
        public float getPartialTick() { return teil; }

        public static class Pre extends Render { public Pre(Screen s, GuiGraphicsExtractor g, int x, int y, float t) { super(s, g, x, y, t); } }
        public static class Post extends Render { public Post(Screen s, GuiGraphicsExtractor g, int x, int y, float t) { super(s, g, x, y, t); } }
        public static class Background extends Render { public Background(Screen s, GuiGraphicsExtractor g, int x, int y, float t) { super(s, g, x, y, t); } }
        public static class Foreground extends Render { public Foreground(Screen s, GuiGraphicsExtractor g, int x, int y, float t) { super(s, g, x, y, t); } }
    }

    public static class Closing extends ScreenEvent { public Closing(Screen s) { super(s); } }
}
