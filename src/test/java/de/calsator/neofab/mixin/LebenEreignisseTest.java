/*
 * Checks the handling of LivingBreatheEvent, LivingShieldBlockEvent and ArmorHurtEvent by calling
 * LebenGefechtMixin's declared hook methods directly, with hand-built arguments and Operation
 * lambdas for the wrapped calls. The static block installs one bus listener per event type, and
 * each forwards to a swappable consumer, so each test sets its own behaviour without stacking
 * listeners.
 */
package de.calsator.neofab.mixin;

import static org.junit.jupiter.api.Assertions.*;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import de.calsator.neofab.Bus;
import de.calsator.neofab.neoforge.event.entity.living.ArmorHurtEvent;
import de.calsator.neofab.neoforge.event.entity.living.LivingBreatheEvent;
import de.calsator.neofab.neoforge.event.entity.living.LivingShieldBlockEvent;
import java.lang.reflect.Method;
import java.util.EnumMap;
import java.util.function.Consumer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.BlocksAttacks;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;

/** Ereignis-Regeln von LebenGefechtMixin; die Haken per Reflexion. */
class LebenEreignisseTest {

    static Consumer<LivingBreatheEvent> atem = e -> {};
    static Consumer<LivingShieldBlockEvent> schild = e -> {};

    static {
        Bus.GLOBAL.addListener(LivingBreatheEvent.class, e -> atem.accept(e));
        Bus.GLOBAL.addListener(LivingShieldBlockEvent.class, e -> schild.accept(e));
    }

    /**
     * Takes the first declared method with the given name, ignoring parameter types, and invokes
     * it on a fresh anonymous subclass.
     */
    static Object haken(String name, Object... args) throws Exception {
        for (Method m : LebenGefechtMixin.class.getDeclaredMethods())
            if (m.getName().equals(name)) {
                m.setAccessible(true);
                return m.invoke(new LebenGefechtMixin() {}, args);
            }
        throw new NoSuchMethodException(name);
    }

    @Test
    void atemMengenKommenAusDemEreignis() throws Exception {
        LivingEntity wesen = new LivingEntity();
        // The wrapped operation lowers its second argument by one: 295 becomes 294 when the event
        // is left untouched.
        Operation<Integer> weniger = a -> (Integer) a[1] - 1;
        atem = e -> {};
        assertEquals(294, haken("neofab$luftWeg", wesen, 295, weniger));
        atem = e -> { e.setCanBreathe(true); e.setRefillAirAmount(10); };
        // With breathing allowed and a refill of 10, the result is 300, not 295 + 10 = 305.
        assertEquals(300, haken("neofab$luftWeg", wesen, 295, weniger));
    }

    @Test
    void gesetzterSchildschadenErsetztDasOriginal() throws Exception {
        ItemStack stueck = new ItemStack(new Item(3));
        LivingShieldBlockEvent[] gesehen = new LivingShieldBlockEvent[1];
        schild = e -> { e.setShieldDamage(3); gesehen[0] = e; };
        // Fails the test if run, since a set shield damage must replace the original call
        // entirely.
        Operation<Void> original = a -> fail("Original trotz gesetztem Schildschaden");
        haken("neofab$schildTreffer", new BlocksAttacks(), null, stueck, new LivingEntity(), InteractionHand.MAIN_HAND, 2f, original, new DamageSource(), 5f);
        assertTrue(gesehen[0].schildGesetzt());
        assertEquals(3f, gesehen[0].getDamageContainer().getShieldDamage());
        assertTrue(stueck.isEmpty());
    }

    @Test
    void ohneGesetztenSchildschadenLaeuftDasOriginalMitDemGeblocktenSchaden() throws Exception {
        float[] staerke = new float[1];
        schild = e -> e.setBlockedDamage(4f);
        // Captures the original call's sixth argument, which is expected to be the blocked damage
        // 4 set by the listener instead of the incoming 5.
        Operation<Void> original = a -> { staerke[0] = (Float) a[5]; return null; };
        haken("neofab$schildTreffer", new BlocksAttacks(), null, ItemStack.EMPTY, new LivingEntity(), InteractionHand.OFF_HAND, 2f, original, new DamageSource(), 5f);
        assertEquals(4f, staerke[0]);
    }

    @Test
    void ruestungsEintraegeBeginnenBeimGrundwertUndWerdenGeteilt() {
        EnumMap<EquipmentSlot, ArmorHurtEvent.ArmorEntry> zettel = new EnumMap<>(EquipmentSlot.class);
        zettel.put(EquipmentSlot.HEAD, new ArmorHurtEvent.ArmorEntry(ItemStack.EMPTY, 4f));
        assertEquals(4f, zettel.get(EquipmentSlot.HEAD).newDamage);
        // The event's armor map shares its entries with zettel, so a write through the event shows
        // up there.
        new ArmorHurtEvent(zettel, null, null).getArmorMap().get(EquipmentSlot.HEAD).newDamage = 0f;
        assertEquals(0f, zettel.get(EquipmentSlot.HEAD).newDamage);
    }
}
