/*
 * Posted before and after each client tick.
 */
package de.calsator.neofab.neoforge.client.event;

import de.calsator.neofab.bus.api.Event;

public abstract class ClientTickEvent extends Event {
    public static class Pre extends ClientTickEvent { }
    public static class Post extends ClientTickEvent { }
}
