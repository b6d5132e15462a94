/*
 * Mouse wheel with no screen open; cancelling skips the game's handling.
 */
package de.calsator.neofab.neoforge.client.event;

import de.calsator.neofab.bus.api.Event;

import org.joml.Vector2i;

public abstract class InputEvent extends Event {
    public static class MouseScrollingEvent extends InputEvent {
        private final double dx, dy, x, y;
        private final Vector2i drehung;
        private final boolean links, rechts, mitte;

        public MouseScrollingEvent(double dx, double dy, Vector2i v, boolean l, boolean r, boolean m, double x, double y) {
            this.dx = dx;
            this.dy = dy;
            this.drehung = v;
            this.links = l;
            this.rechts = r;
            this.mitte = m;
            this.x = x;
            this.y = y;
        }

        public double getScrollDeltaX() { return dx; }
        public double getScrollDeltaY() { return dy; }
        /** Die Vorzeichen beider Drehungen. */
        public Vector2i getWheelTurns() { return drehung; }
        public boolean isLeftDown() { return links; }
        public boolean isRightDown() { return rechts; }
        public boolean isMiddleDown() { return mitte; }
        public double getMouseX() { return x; }
        public double getMouseY() { return y; }
    }
}
