/*
 * Posted before and after each level tick.
 */
package de.calsator.neofab.neoforge.event.tick;

import de.calsator.neofab.bus.api.Event;

import net.minecraft.world.level.Level;

/** Rahmt jeden Welt-Tick ein. */
public abstract class LevelTickEvent extends Event {
    private final Level welt;

    protected LevelTickEvent(Level welt) { this.welt = welt; }

    public Level getLevel() { return welt; }

    /** Wird vor jedem Welt-Tick gepostet. */
    public static class Pre extends LevelTickEvent { public Pre(Level welt) { super(welt); } }
    /** Wird nach jedem Welt-Tick gepostet. */
    public static class Post extends LevelTickEvent { public Post(Level welt) { super(welt); } }
}
