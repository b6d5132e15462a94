/*
 * Posted when an entity leaves a level, after onRemovedFromLevel.
 */
package de.calsator.neofab.neoforge.event.entity;

import de.calsator.neofab.bus.api.Event;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

/** Wird gepostet, wenn ein Wesen eine Welt verlässt, nach onRemovedFromLevel. */
public class EntityLeaveLevelEvent extends Event {
    private final Entity wesen;
    private final Level welt;

    public EntityLeaveLevelEvent(Entity wesen, Level welt) { this.wesen = wesen; this.welt = welt; }

    public Entity getEntity() { return wesen; }
    public Level getLevel() { return welt; }
}
