/*
 * One hit on a living entity, with what a shield blocked of it and how much the shield was worn.
 */
package de.calsator.neofab.neoforge.common.damagesource;

import net.minecraft.world.damagesource.DamageSource;

/**
 * Ein Treffer samt Ergebnis des Blockens.
 */
public class DamageContainer {

    private final DamageSource source;
    private final float originalDamage;
    private float blockedDamage;
    private float shieldDamage;

    public DamageContainer(final DamageSource source, final float originalDamage) {
        this.source = source;
        this.originalDamage = originalDamage;
    }

    /** Haelt fest, wie viel Schaden geblockt wurde und wie viel der Schild abbekam. */
    public void setBlocked(final float blockedDamage, final float shieldDamage) {
        this.blockedDamage = blockedDamage;
        this.shieldDamage = shieldDamage;
    }

    public DamageSource getSource() { return this.source; }
    public float getOriginalDamage() { return this.originalDamage; }
    public float getBlockedDamage() { return this.blockedDamage; }
    public float getShieldDamage() { return this.shieldDamage; }
}
