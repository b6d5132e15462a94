/*
 * Posted before and after each level tick.
 */
package de.calsator.neofab.neoforge.event.tick;

import de.calsator.neofab.bus.api.Event;

import net.minecraft.world.level.Level;

public abstract class LevelTickEvent extends Event {
    private final Level welt;

    protected LevelTickEvent(Level welt) { this.welt = welt; }

    public Level getLevel() { return welt; }

    public static class Pre extends LevelTickEvent { public Pre(Level w) { super(w); } }
    public static class Post extends LevelTickEvent { public Post(Level w) { super(w); } }
}
