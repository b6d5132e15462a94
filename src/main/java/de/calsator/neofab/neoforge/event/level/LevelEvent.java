/*
 * Level events; Load when the client enters a level, Unload when it leaves one.
 */
package de.calsator.neofab.neoforge.event.level;

import de.calsator.neofab.bus.api.Event;

import net.minecraft.world.level.LevelAccessor;

/** Ereignisse einer Welt. */
public abstract class LevelEvent extends Event {
    private final LevelAccessor welt;

    protected LevelEvent(LevelAccessor welt) { this.welt = welt; }

    public LevelAccessor getLevel() { return welt; }

    /** Wird gepostet, wenn der Client eine Welt betritt. */
    public static class Load extends LevelEvent { public Load(LevelAccessor welt) { super(welt); } }

    /** Wird gepostet, wenn der Client seine Welt verlässt. */
    public static class Unload extends LevelEvent { public Unload(LevelAccessor welt) { super(welt); } }
}
