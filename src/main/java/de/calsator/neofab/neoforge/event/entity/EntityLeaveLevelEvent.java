/*
 * Posted when an entity leaves a level, after onRemovedFromLevel.
 */
package de.calsator.neofab.neoforge.event.entity;

import de.calsator.neofab.bus.api.Event;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class EntityLeaveLevelEvent extends Event {
    private final Entity wesen;
    private final Level welt;

    public EntityLeaveLevelEvent(Entity e, Level l) { this.wesen = e; this.welt = l; }

    public Entity getEntity() { return wesen; }
    public Level getLevel() { return welt; }
}
