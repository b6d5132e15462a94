/*
 * Routes LivingEntity armor wear, air supply changes in baseTick, shield blocking, and mob effect
 * applicability and expiry through Bus.GLOBAL events. Each hook first checks for listeners and
 * otherwise calls the original unchanged. The shield hooks cooperate through the thread-local
 * neofab$schild: the outer wrap of applyItemBlocking clears it, the inner wrap around
 * hurtBlockingItem stores its event, and the outer wrap reads it afterwards to decide the blocked
 * amount it returns.
 */
package de.calsator.neofab.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.llamalad7.mixinextras.sugar.Local;

import de.calsator.neofab.Bus;
import de.calsator.neofab.haken.Haken;
import de.calsator.neofab.neoforge.common.damagesource.DamageContainer;
import de.calsator.neofab.neoforge.event.entity.living.ArmorHurtEvent;
import de.calsator.neofab.neoforge.event.entity.living.LivingBreatheEvent;
import de.calsator.neofab.neoforge.event.entity.living.LivingShieldBlockEvent;
import de.calsator.neofab.neoforge.event.entity.living.MobEffectEvent;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.BlocksAttacks;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

/** Rüstungs-, Atem-, Schild- und Effekt-Ereignisse an {@link LivingEntity}. */
@Mixin(LivingEntity.class)
public abstract class LebenGefechtMixin {

   /** Das Schild-Ereignis des laufenden Blocks, vom Schildtreffer an das Ergebnis weitergereicht. */
   private static final ThreadLocal<LivingShieldBlockEvent> neofab$schild = new ThreadLocal<>();

   /**
    * Rüstungstreffer: jedes belegte Fach kommt ins Ereignis, danach wird jedes Fach einzeln mit
    * dem berichtigten Schaden getroffen.
    */
   @WrapMethod(method = "doHurtEquipment")
   private void neofab$ruestung(
         DamageSource quelle,
         float grundwert,
         EquipmentSlot[] schlitze,
         Operation<Void> original
   ) {
      // Non-positive damage and the absence of listeners both skip the event.
      if (grundwert <= 0.0f || !Bus.GLOBAL.hat(ArmorHurtEvent.class)) {
         original.call(quelle, grundwert, schlitze);
         return;
      }

      final LivingEntity dieses = (LivingEntity) (Object) this;
      // EnumMap keeps the entries in slot enum order, which is the order the slots are hurt below.
      // A slot listed twice in schlitze ends up as one entry.
      final EnumMap<EquipmentSlot, ArmorHurtEvent.ArmorEntry> eintraege = new EnumMap<>(EquipmentSlot.class);
      for (final EquipmentSlot fach : schlitze) {
         final ItemStack stueck = dieses.getItemBySlot(fach);
         if (!stueck.isEmpty()) {
            // Each entry starts with the base damage, and listeners may change newDamage per slot.
            eintraege.put(fach, new ArmorHurtEvent.ArmorEntry(stueck, grundwert));
         }
      }
      // If every listed slot is empty, the original runs with the unmodified arguments.
      if (eintraege.isEmpty()) {
         original.call(quelle, grundwert, schlitze);
         return;
      }

      final ArmorHurtEvent ereignis = Bus.GLOBAL.post(new ArmorHurtEvent(eintraege, dieses, quelle));
      // Cancelling the event damages no armor at all.
      if (ereignis.isCanceled()) {
         return;
      }

      // The original runs once per entry with a single-slot array, so each slot can take its own
      // amount, and entries at zero or below are skipped. Example: with base 4, head set to 0 and
      // chest set to 2, only the chest is hurt, by 2.
      for (final Map.Entry<EquipmentSlot, ArmorHurtEvent.ArmorEntry> eintrag : eintraege.entrySet()) {
         if (eintrag.getValue().newDamage > 0.0F) {
            original.call(quelle, eintrag.getValue().newDamage, new EquipmentSlot[] { eintrag.getKey() });
         }
      }
   }

   /** Atemzähler abwärts: das Ereignis bestimmt Verbrauch oder Auffüllen. */
   @WrapOperation(method = "baseTick", at = @At(value = "INVOKE",
         target = "Lnet/minecraft/world/entity/LivingEntity;decreaseAirSupply(I)I"))
   private int neofab$luftWeg(LivingEntity dieses, int luft, Operation<Integer> original) {
      // The original decrease always runs first. Its drop luft - neu becomes the consume amount,
      // and 4 is offered as the refill amount.
      final int neu = original.call(dieses, luft);
      if (!Bus.GLOBAL.hat(LivingBreatheEvent.class)) {
         return neu;
      }
      final LivingBreatheEvent ereignis = Bus.GLOBAL.post(new LivingBreatheEvent(dieses, false, luft - neu, 4));
      // If the event allows breathing, air rises by the refill amount, capped at getMaxAirSupply.
      // Otherwise it falls by the consume amount, with no lower bound applied here. Example: luft
      // 300, the original returns 299, canBreathe stays false, so the result is 299.
      return ereignis.canBreathe()
            ? Math.min(luft + ereignis.getRefillAirAmount(), dieses.getMaxAirSupply())
            : luft - ereignis.getConsumeAirAmount();
   }

   /** Atemzähler aufwärts: das Ereignis bestimmt Verbrauch oder Auffüllen. */
   @WrapOperation(method = "baseTick", at = @At(value = "INVOKE",
         target = "Lnet/minecraft/world/entity/LivingEntity;increaseAirSupply(I)I"))
   private int neofab$luftAuf(LivingEntity dieses, int luft, Operation<Integer> original) {
      final int neu = original.call(dieses, luft);
      if (!Bus.GLOBAL.hat(LivingBreatheEvent.class)) {
         return neu;
      }
      // Here the event is built with true, zero consume, and the original's gain neu - luft as
      // refill. Example: luft 290 and an original result of 294 give refill 4, and left unchanged
      // the result is min(294, max air).
      final LivingBreatheEvent ereignis = Bus.GLOBAL.post(new LivingBreatheEvent(dieses, true, 0, neu - luft));
      return ereignis.canBreathe()
            ? Math.min(luft + ereignis.getRefillAirAmount(), dieses.getMaxAirSupply())
            : luft - ereignis.getConsumeAirAmount();
   }

   /**
    * Die Abnutzung des blockenden Gegenstands: das Schild-Ereignis entscheidet über Block,
    * geblockten Schaden und Schildschaden; es wird für {@link #neofab$schildErgebnis} gemerkt.
    */
   @WrapOperation(method = "applyItemBlocking", at = @At(value = "INVOKE",
         target = "Lnet/minecraft/world/item/component/BlocksAttacks;hurtBlockingItem(Lnet/minecraft/world/level/Level;Lnet/minecraft/world/item/ItemStack;Lnet/minecraft/world/entity/LivingEntity;Lnet/minecraft/world/InteractionHand;F)V"))
   private void neofab$schildTreffer(
         BlocksAttacks hemmung,
         Level welt,
         ItemStack schild,
         LivingEntity dieses,
         InteractionHand hand,
         float reisskraft,
         Operation<Void> original,
         @Local(argsOnly = true) DamageSource quelle,
         @Local(argsOnly = true) float schaden
   ) {
      if (!Bus.GLOBAL.hat(LivingShieldBlockEvent.class)) {
         original.call(hemmung, welt, schild, dieses, hand, reisskraft);
         return;
      }

      // The damage container for this entity, source and damage receives the block outcome through
      // setBlocked below.
      final DamageContainer behaelter = Haken.behaelter(dieses, quelle, schaden);
      // The original durability damage is handed on, and the block counts as initially set only
      // when reisskraft is above zero.
      final LivingShieldBlockEvent
            ereignis = Bus.GLOBAL.post(new LivingShieldBlockEvent(
            dieses,
            behaelter,
            reisskraft,
            reisskraft > 0.0F
         ));
      // The event is stored before the blocked check, so the outer wrap sees it even when a
      // listener unblocked.
      neofab$schild.set(ereignis);

      // An unblocked event leaves both the container and the shield untouched.
      if (ereignis.getBlocked()) {
         behaelter.setBlocked(ereignis.getBlockedDamage(), ereignis.shieldDamage());
         // If a listener set the shield damage itself, that amount goes straight to hurtAndBreak
         // on the hand's slot and the original is skipped. Otherwise the original runs with the
         // blocked damage as its strength.
         if (ereignis.schildGesetzt()) {
            if (ereignis.shieldDamage() > 0 && schild.isDamageableItem()) {
               schild.hurtAndBreak(ereignis.shieldDamage(), dieses,
                     hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
            }
         } else {
            original.call(hemmung, welt, schild, dieses, hand, ereignis.getBlockedDamage());
         }
      }
   }

   /**
    * Das Ergebnis des Blocks: hat das Schild-Ereignis Block oder geblockten Schaden geändert,
    * gilt dessen Wert, sonst der des Originals – beides höchstens der Grundwert.
    */
   @WrapMethod(method = "applyItemBlocking")
   private Optional<Float> neofab$schildErgebnis(
         final ServerLevel welt,
         final DamageSource quelle,
         final float grundwert,
         final Operation<Optional<Float>> original
   ) {
      // Clearing first drops an event left from an earlier call on this thread, so only an event
      // posted during this call is read below.
      neofab$schild.remove();
      final Optional<Float> ergebnis = original.call(welt, quelle, grundwert);
      final LivingShieldBlockEvent ereignis = neofab$schild.get();
      neofab$schild.remove();
      // A null here means the inner hook posted nothing, for example because there was no listener
      // or hurtBlockingItem was not reached.
      if (ereignis == null) {
         return ergebnis;
      }
      // If listeners left both the block flag and the blocked damage as posted, the original
      // result stands, capped at grundwert. Example: grundwert 5 and Optional.of(8) give
      // Optional.of(5).
      if (ereignis.getBlocked() == ereignis.getOriginalBlock()
            && ereignis.getBlockedDamage() == ereignis.getOriginalBlockedDamage()) {
         return ergebnis.isPresent()
               ? Optional.of(Math.min(grundwert, ergebnis.get()))
               : ergebnis;
      }
      // Otherwise the event decides: blocked yields its blocked damage capped at grundwert, and
      // unblocked yields empty.
      return ereignis.getBlocked()
            ? Optional.of(Math.min(grundwert, ereignis.getBlockedDamage()))
            : Optional.empty();
   }

   /** Das Ereignis entscheidet, ob ein Effekt wirken darf; ohne Urteil gilt das Original. */
   @WrapMethod(method = "canBeAffected")
   private boolean neofab$effektErlaubt(MobEffectInstance effekt, Operation<Boolean> original) {
      if (!Bus.GLOBAL.hat(MobEffectEvent.Applicable.class)) {
         return original.call(effekt);
      }
      final LivingEntity dieses = (LivingEntity) (Object) this;
      final MobEffectEvent.Applicable ereignis = Bus.GLOBAL.post(new MobEffectEvent.Applicable(dieses, effekt, null));
      // APPLY and DO_NOT_APPLY override the check. Any other result falls back to the original,
      // which then runs after the event.
      return switch (ereignis.getResult()) {
         case APPLY -> true;
         case DO_NOT_APPLY -> false;
         default -> original.call(effekt);
      };
   }

   /** Abgelaufene Effekte melden, bevor sie entfernt werden. */
   @WrapOperation(method = "tickEffects", at = @At(value = "INVOKE",
         target = "Lnet/minecraft/world/entity/LivingEntity;onEffectsRemoved(Ljava/util/Collection;)V"))
   private void neofab$effektAus(LivingEntity dieses, Collection<MobEffectInstance> effekte, Operation<Void> original) {
      // Each expiring effect is posted on its own, and the original removal call runs afterwards
      // whether or not listeners exist.
      if (Bus.GLOBAL.hat(MobEffectEvent.Expired.class)) {
         for (MobEffectInstance effekt : effekte) {
            Bus.GLOBAL.post(new MobEffectEvent.Expired(dieses, effekt));
         }
      }
      original.call(dieses, effekte);
   }
}
