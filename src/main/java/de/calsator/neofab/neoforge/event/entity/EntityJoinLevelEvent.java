/*
 * Posted when an entity joins a level, before onAddedToLevel.
 */
package de.calsator.neofab.neoforge.event.entity;

import de.calsator.neofab.bus.api.Event;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

/** Wird gepostet, wenn ein Wesen einer Welt beitritt, vor onAddedToLevel. */
public class EntityJoinLevelEvent extends Event {
    private final Entity wesen;
    private final Level welt;
    private final boolean gespeichert;

    public EntityJoinLevelEvent(Entity wesen, Level welt, boolean gespeichert) {
        this.wesen = wesen;
        this.welt = welt;
        this.gespeichert = gespeichert;
    }

    public Entity getEntity() { return wesen; }
    public Level getLevel() { return welt; }
    public boolean loadedFromDisk() { return gespeichert; }
}
