/*
 * Posted when a living entity's air supply changes; listeners decide how it changes.
 */
package de.calsator.neofab.neoforge.event.entity.living;

import de.calsator.neofab.bus.api.Event;

import net.minecraft.world.entity.LivingEntity;

/**
 * Der Atem eines Wesens: ob es atmen kann und wie viel Luft es verliert oder erhaelt.
 */
public class LivingBreatheEvent extends Event {

    private final LivingEntity entity;
    private boolean canBreathe;
    private int consume;
    private int refill;

    public LivingBreatheEvent(final LivingEntity entity, final boolean canBreathe, final int consume, final int refill) {
        this.entity = entity;
        this.canBreathe = canBreathe;
        this.consume = consume;
        this.refill = refill;
    }

    public LivingEntity getEntity() { return this.entity; }
    public boolean canBreathe() { return this.canBreathe; }
    public void setCanBreathe(final boolean canBreathe) { this.canBreathe = canBreathe; }
    public int getConsumeAirAmount() { return this.consume; }
    public void setConsumeAirAmount(final int consume) { this.consume = consume; }
    public int getRefillAirAmount() { return this.refill; }
    public void setRefillAirAmount(final int refill) { this.refill = refill; }
}
