/*
 * Posted when a shield takes a hit. Until a listener sets the shield's wear, it follows the
 * blocked damage; schildGesetzt tells LebenGefechtMixin which one applies.
 */
package de.calsator.neofab.neoforge.event.entity.living;

import de.calsator.neofab.bus.api.Event;
import de.calsator.neofab.neoforge.common.damagesource.DamageContainer;

import net.minecraft.world.entity.LivingEntity;

/**
 * Ein Schild blockt einen Treffer.
 */
public class LivingShieldBlockEvent extends Event {

    private final LivingEntity entity;
    private final DamageContainer container;
    private final float originalBlockedDamage;
    private final boolean originalBlock;
    private float blockedDamage;
    private boolean blocked;
    private int shieldDamage;
    private boolean schildGesetzt;

    public LivingShieldBlockEvent(final LivingEntity entity, final DamageContainer container, final float blockedDamage, final boolean blocked) {
        this.entity = entity;
        this.container = container;
        this.originalBlockedDamage = this.blockedDamage = blockedDamage;
        this.originalBlock = this.blocked = blocked;
    }

    public LivingEntity getEntity() { return this.entity; }
    public DamageContainer getDamageContainer() { return this.container; }
    public boolean getBlocked() { return this.blocked; }
    public void setBlocked(final boolean blocked) { this.blocked = blocked; }
    public boolean getOriginalBlock() { return this.originalBlock; }
    public float getBlockedDamage() { return this.blockedDamage; }
    public void setBlockedDamage(final float blockedDamage) { this.blockedDamage = blockedDamage; }
    public float getOriginalBlockedDamage() { return this.originalBlockedDamage; }

    /** Die Abnutzung des Schilds: die gesetzte, sonst der geblockte Schaden. */
    public int shieldDamage() {
        return this.schildGesetzt ? this.shieldDamage : (int) this.blockedDamage;
    }

    public void setShieldDamage(final int shieldDamage) {
        this.shieldDamage = shieldDamage;
        this.schildGesetzt = true;
    }

    /** Ob ein Zuhoerer die Abnutzung des Schilds gesetzt hat. */
    public boolean schildGesetzt() { return this.schildGesetzt; }
}
