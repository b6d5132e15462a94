/*
 * Mouse wheel with no screen open; cancelling skips the game's handling.
 */
package de.calsator.neofab.neoforge.client.event;

import de.calsator.neofab.bus.api.Event;

import org.joml.Vector2i;

/** Eingaben ohne offenen Bildschirm. */
public abstract class InputEvent extends Event {
    /** Mausrad ohne offenen Bildschirm; Abbrechen überspringt die Behandlung des Spiels. */
    public static class MouseScrollingEvent extends InputEvent {
        private final double deltaX, deltaY, mausX, mausY;
        private final Vector2i drehung;
        private final boolean links, rechts, mitte;

        public MouseScrollingEvent(double deltaX, double deltaY, Vector2i drehung, boolean links, boolean rechts,
                boolean mitte, double mausX, double mausY) {
            this.deltaX = deltaX;
            this.deltaY = deltaY;
            this.drehung = drehung;
            this.links = links;
            this.rechts = rechts;
            this.mitte = mitte;
            this.mausX = mausX;
            this.mausY = mausY;
        }

        public double getScrollDeltaX() { return deltaX; }
        public double getScrollDeltaY() { return deltaY; }
        /** Die Vorzeichen beider Drehungen. */
        public Vector2i getWheelTurns() { return drehung; }
        public boolean isLeftDown() { return links; }
        public boolean isRightDown() { return rechts; }
        public boolean isMiddleDown() { return mitte; }
        public double getMouseX() { return mausX; }
        public double getMouseY() { return mausY; }
    }
}
