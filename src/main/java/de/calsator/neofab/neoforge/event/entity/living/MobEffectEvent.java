/*
 * Mob effect events: whether an effect may take hold, and an effect that ran out.
 */
package de.calsator.neofab.neoforge.event.entity.living;

import de.calsator.neofab.bus.api.Event;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * Ereignisse zu Effekten an einem Wesen.
 */
public abstract class MobEffectEvent extends Event {

    private final LivingEntity entity;
    private final MobEffectInstance effectInstance;

    protected MobEffectEvent(final LivingEntity entity, final MobEffectInstance effectInstance) {
        this.entity = entity;
        this.effectInstance = effectInstance;
    }

    public LivingEntity getEntity() { return this.entity; }
    public MobEffectInstance getEffectInstance() { return this.effectInstance; }

    /** Ob ein Effekt wirken darf; bei {@link Result#DEFAULT} entscheidet die uebliche Pruefung. */
    public static class Applicable extends MobEffectEvent {

        private final Entity source;
        private Result result = Result.DEFAULT;

        public Applicable(final LivingEntity entity, final MobEffectInstance effectInstance, final Entity source) {
            super(entity, effectInstance);
            this.source = source;
        }

        public Entity getEffectSource() { return this.source; }
        public Result getResult() { return this.result; }
        public void setResult(final Result result) { this.result = result; }

        public enum Result { APPLY, DO_NOT_APPLY, DEFAULT }
    }

    /** Ein Effekt ist abgelaufen und wird gleich entfernt. */
    public static class Expired extends MobEffectEvent {

        public Expired(final LivingEntity entity, final MobEffectInstance effectInstance) {
            super(entity, effectInstance);
        }
    }
}
