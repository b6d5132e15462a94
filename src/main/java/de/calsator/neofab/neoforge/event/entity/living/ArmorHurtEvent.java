/*
 * Posted before a hit wears armor; LebenGefechtMixin hurts each slot by its entry's newDamage.
 */
package de.calsator.neofab.neoforge.event.entity.living;

import de.calsator.neofab.bus.api.Event;

import java.util.EnumMap;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

/**
 * Ruestung wird durch einen Treffer abgenutzt; abbrechbar.
 */
public class ArmorHurtEvent extends Event {

    private final EnumMap<EquipmentSlot, ArmorEntry> armorMap;
    private final LivingEntity entity;
    private final DamageSource source;

    public ArmorHurtEvent(final EnumMap<EquipmentSlot, ArmorEntry> armorMap, final LivingEntity entity, final DamageSource source) {
        this.armorMap = armorMap;
        this.entity = entity;
        this.source = source;
    }

    public EnumMap<EquipmentSlot, ArmorEntry> getArmorMap() { return this.armorMap; }
    public LivingEntity getEntity() { return this.entity; }
    public DamageSource getDamageSource() { return this.source; }

    /** Ein Ruestungsteil und sein Schaden; {@code newDamage} beginnt beim urspruenglichen Wert. */
    public static class ArmorEntry {
        public final ItemStack armorItemStack;
        public final float originalDamage;
        public float newDamage;

        public ArmorEntry(final ItemStack armorItemStack, final float damage) {
            this.armorItemStack = armorItemStack;
            this.originalDamage = damage;
            this.newDamage = damage;
        }
    }
}
