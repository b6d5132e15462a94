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
import net.minecraft.client.input.CharacterEvent;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;

/** Ereignisse eines Bildschirms; Abbrechen eines Eingabe-Pre stoppt dessen Behandlung. */
public abstract class ScreenEvent extends Event {
    /**
     * Every screen event carries the screen it concerns, final and set by the first constructor in
     * the chain.
     */
    private final Screen bild;

    protected ScreenEvent(Screen bild) { this.bild = bild; }

    public Screen getScreen() { return bild; }

    /** Aufbau; addListener/removeListener ändern die Widgets. */
    public abstract static class Init extends ScreenEvent {
        /**
         * Init holds the screen's listener list together with two callbacks; the list getter
         * returns that list itself, while adding and removing only go through the callbacks the
         * poster supplied.
         */
        private final List<GuiEventListener> liste;
        private final Consumer<GuiEventListener> dazu, weg;

        protected Init(Screen bild, List<GuiEventListener> liste, Consumer<GuiEventListener> dazu,
                Consumer<GuiEventListener> weg) {
            super(bild);
            this.liste = liste;
            this.dazu = dazu;
            this.weg = weg;
        }

        public List<GuiEventListener> getListenersList() { return liste; }
        /**
         * Passes the listener to the add callback and does not touch liste itself, so whether the
         * list grows depends entirely on that callback; removeListener works the same way with the
         * remove callback.
         */
        public void addListener(GuiEventListener listener) { dazu.accept(listener); }
        public void removeListener(GuiEventListener listener) { weg.accept(listener); }

        /** Wird vor dem Aufbau gepostet. */
        public static class Pre extends Init {
            /**
             * Pre and Post carry identical data and differ only in class, so listeners choose the
             * phase by the type they subscribe to.
             */
            public Pre(Screen bild, List<GuiEventListener> liste, Consumer<GuiEventListener> dazu,
                    Consumer<GuiEventListener> weg) { super(bild, liste, dazu, weg); }
        }

        /** Wird nach dem Aufbau gepostet. */
        public static class Post extends Init {
            /**
             * Post receives the same kind of list and callbacks as Pre, so widgets can still be
             * added or removed once the screen has set up its own.
             */
            public Post(Screen bild, List<GuiEventListener> liste, Consumer<GuiEventListener> dazu,
                    Consumer<GuiEventListener> weg) { super(bild, liste, dazu, weg); }
        }
    }

    /** Eine Tastatureingabe. */
    public abstract static class KeyInput extends ScreenEvent {
        private final KeyEvent taste;

        /**
         * Pressed and released keys share this constructor and field, so code written against
         * KeyInput reads either kind through getKeyEvent.
         */
        protected KeyInput(Screen bild, KeyEvent taste) { super(bild); this.taste = taste; }

        public KeyEvent getKeyEvent() { return taste; }
    }

    /** Eine gedrückte Taste. */
    public abstract static class KeyPressed extends KeyInput {
        /**
         * KeyPressed offers both Pre and Post, while KeyReleased, CharacterTyped,
         * MouseButtonReleased and MouseScrolled offer only a Pre variant.
         */
        protected KeyPressed(Screen bild, KeyEvent taste) { super(bild, taste); }

        /** Vor der Behandlung durch den Bildschirm. */
        public static class Pre extends KeyPressed { public Pre(Screen bild, KeyEvent taste) { super(bild, taste); } }
        /** Nach der Behandlung durch den Bildschirm. */
        public static class Post extends KeyPressed { public Post(Screen bild, KeyEvent taste) { super(bild, taste); } }
    }

    /** Eine losgelassene Taste. */
    public abstract static class KeyReleased extends KeyInput {
        protected KeyReleased(Screen bild, KeyEvent taste) { super(bild, taste); }

        /** Vor der Behandlung durch den Bildschirm. */
        public static class Pre extends KeyReleased { public Pre(Screen bild, KeyEvent taste) { super(bild, taste); } }
    }

    /** Ein getipptes Zeichen. */
    public abstract static class CharacterTyped extends ScreenEvent {
        private final CharacterEvent zeichen;

        /**
         * Typed characters extend ScreenEvent directly rather than KeyInput, so they carry a
         * CharacterEvent and no KeyEvent.
         */
        protected CharacterTyped(Screen bild, CharacterEvent zeichen) { super(bild); this.zeichen = zeichen; }

        public CharacterEvent getCharacterEvent() { return zeichen; }

        /** Vor der Behandlung durch den Bildschirm. */
        public static class Pre extends CharacterTyped {
            public Pre(Screen bild, CharacterEvent zeichen) { super(bild, zeichen); }
        }
    }

    /** Eine Maustasten-Eingabe. */
    public abstract static class MouseInput extends ScreenEvent {
        private final MouseButtonEvent klick;

        /**
         * Shared by pressed and released mouse buttons, mirroring KeyInput for keys.
         */
        protected MouseInput(Screen bild, MouseButtonEvent klick) { super(bild); this.klick = klick; }

        public MouseButtonEvent getMouseButtonEvent() { return klick; }
    }

    /** Eine gedrückte Maustaste. */
    public abstract static class MouseButtonPressed extends MouseInput {
        /**
         * Only pressed buttons record whether the click counted as a double click; the flag is
         * fixed at construction, and released buttons have no such field.
         */
        private final boolean doppelt;

        protected MouseButtonPressed(Screen bild, MouseButtonEvent klick, boolean doppelt) {
            super(bild, klick);
            this.doppelt = doppelt;
        }

        public boolean isDoubleClick() { return doppelt; }

        /** Vor der Behandlung durch den Bildschirm. */
        public static class Pre extends MouseButtonPressed {
            /**
             * Pre and Post take the same three arguments, so the double-click flag reaches both
             * phases unchanged.
             */
            public Pre(Screen bild, MouseButtonEvent klick, boolean doppelt) { super(bild, klick, doppelt); }
        }

        /** Nach der Behandlung durch den Bildschirm. */
        public static class Post extends MouseButtonPressed {
            public Post(Screen bild, MouseButtonEvent klick, boolean doppelt) { super(bild, klick, doppelt); }
        }
    }

    /** Eine losgelassene Maustaste. */
    public abstract static class MouseButtonReleased extends MouseInput {
        protected MouseButtonReleased(Screen bild, MouseButtonEvent klick) { super(bild, klick); }

        /** Vor der Behandlung durch den Bildschirm. */
        public static class Pre extends MouseButtonReleased {
            public Pre(Screen bild, MouseButtonEvent klick) { super(bild, klick); }
        }
    }

    /** Das Mausrad wird gedreht. */
    public abstract static class MouseScrolled extends ScreenEvent {
        /**
         * Position and both scroll axes are kept as the doubles passed in, with no rounding or
         * clamping, so a zero delta on one axis is delivered as is.
         */
        private final double mausX, mausY, deltaX, deltaY;

        protected MouseScrolled(Screen bild, double mausX, double mausY, double deltaX, double deltaY) {
            super(bild);
            this.mausX = mausX;
            this.mausY = mausY;
            this.deltaX = deltaX;
            this.deltaY = deltaY;
        }

        public double getMouseX() { return mausX; }
        public double getMouseY() { return mausY; }
        public double getScrollDeltaX() { return deltaX; }
        public double getScrollDeltaY() { return deltaY; }

        /** Vor der Behandlung durch den Bildschirm. */
        public static class Pre extends MouseScrolled {
            /**
             * MouseScrolled has only this Pre variant; its constructor passes all four values
             * through to the base.
             */
            public Pre(Screen bild, double mausX, double mausY, double deltaX, double deltaY) {
                super(bild, mausX, mausY, deltaX, deltaY);
            }
        }
    }

    /** Vor, nach, nach Hinter- und nach Vordergrund. */
    public abstract static class Render extends ScreenEvent {
        /**
         * Render stores the mouse position as ints, unlike the doubles of MouseScrolled, and the
         * partial tick as a plain float rather than a DeltaTracker.
         */
        private final GuiGraphicsExtractor grafik;
        private final int mausX, mausY;
        private final float teil;

        protected Render(Screen bild, GuiGraphicsExtractor grafik, int mausX, int mausY, float teil) {
            super(bild);
            this.grafik = grafik;
            this.mausX = mausX;
            this.mausY = mausY;
            this.teil = teil;
        }

        /**
         * Returns the graphics object the screen is drawing with, so anything a listener draws
         * lands in the same output as the screen's own elements.
         */
        public GuiGraphicsExtractor getGuiGraphics() { return grafik; }
        public int getMouseX() { return mausX; }
        public int getMouseY() { return mausY; }
        public float getPartialTick() { return teil; }

        /** Vor dem Zeichnen des Bildschirms. */
        public static class Pre extends Render {
            /**
             * Pre, Post, Background and Foreground share one constructor shape and the same data,
             * so only the class tells a listener at which stage of the draw it runs.
             */
            public Pre(Screen bild, GuiGraphicsExtractor grafik, int mausX, int mausY, float teil) {
                super(bild, grafik, mausX, mausY, teil);
            }
        }

        /** Nach dem Zeichnen des Bildschirms. */
        public static class Post extends Render {
            public Post(Screen bild, GuiGraphicsExtractor grafik, int mausX, int mausY, float teil) {
                super(bild, grafik, mausX, mausY, teil);
            }
        }

        /** Nach dem Hintergrund. */
        public static class Background extends Render {
            /**
             * Background and Foreground get the same mouse position and partial tick as Pre and
             * Post, so a listener drawing at these stages sees the same values.
             */
            public Background(Screen bild, GuiGraphicsExtractor grafik, int mausX, int mausY, float teil) {
                super(bild, grafik, mausX, mausY, teil);
            }
        }

        /** Nach dem Vordergrund. */
        public static class Foreground extends Render {
            public Foreground(Screen bild, GuiGraphicsExtractor grafik, int mausX, int mausY, float teil) {
                super(bild, grafik, mausX, mausY, teil);
            }
        }
    }

    /** Wird beim Entfernen des Bildschirms gepostet. */
    public static class Closing extends ScreenEvent { public Closing(Screen bild) { super(bild); } }
}
