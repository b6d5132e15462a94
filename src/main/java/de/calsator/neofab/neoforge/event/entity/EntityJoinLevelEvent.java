/*
 * Posted when an entity joins a level, before onAddedToLevel.
 */
package de.calsator.neofab.neoforge.event.entity;

import de.calsator.neofab.bus.api.Event;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class EntityJoinLevelEvent extends Event {
    private final Entity wesen;
    private final Level welt;
    private final boolean gespeichert;

    public EntityJoinLevelEvent(Entity e, Level l, boolean g) { this.wesen = e; this.welt = l; this.gespeichert = g; }

    public Entity getEntity() { return wesen; }
    public Level getLevel() { return welt; }
    public boolean loadedFromDisk() { return gespeichert; }
}
