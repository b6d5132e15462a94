/*
 * Posted before and after each client tick.
 */
package de.calsator.neofab.neoforge.client.event;

import de.calsator.neofab.bus.api.Event;

/** Rahmt jeden Client-Tick ein. */
public abstract class ClientTickEvent extends Event {
    /** Wird vor jedem Client-Tick gepostet. */
    public static class Pre extends ClientTickEvent { }
    /** Wird nach jedem Client-Tick gepostet. */
    public static class Post extends ClientTickEvent { }
}
