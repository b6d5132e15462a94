/*
 * Entry points that NeoFab's mixins call into mod code.
 */
package de.calsator.neofab.haken;

import de.calsator.neofab.neoforge.common.damagesource.DamageContainer;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

/**
 * Einstiege fuer die Mixins.
 */
public final class Haken {

    /** Der Schadensbehaelter dieses Treffers am Wesen. */
    public static DamageContainer behaelter(final LivingEntity wesen, final DamageSource quelle, final float schaden) {
        return new DamageContainer(quelle, schaden);
    }
}
