/*
 * Holds a registry of range-select item model property codecs so that handlers on the mod bus can
 * add entries to it. The registry is fixed when the event is built. Each register call first
 * checks the ID: if it is already taken, a warning is logged and the earlier entry stays;
 * otherwise the codec is added through Registry.register.
 */
package de.calsator.neofab.neoforge.client.event;

import com.mojang.serialization.MapCodec;

import de.calsator.neofab.bus.api.Event;
import de.calsator.neofab.fml.event.IModBusEvent;

import net.minecraft.client.renderer.item.properties.numeric.RangeSelectItemModelProperty;
import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Mod-Bus-Event zur Anmeldung von range_select-Item-Model-Eigenschaften. */
public class RegisterRangeSelectItemModelPropertyEvent extends Event implements IModBusEvent {

    private static final Logger LOG = LoggerFactory.getLogger("b7_neofab");

    private final Registry<?> registry;

    public RegisterRangeSelectItemModelPropertyEvent(Registry<?> registry) {
        this.registry = registry;
    }

    /**
     * Meldet ein Range-Select-Item-Model-Property unter der angegebenen ID an. Ist die ID schon belegt, wird die
     * zweite Anmeldung uebersprungen (mit Warnung im Log).
     *
     * @param id    ID der Eigenschaft
     * @param codec MapCodec der Eigenschaft
     */
    @SuppressWarnings("unchecked")
    public void register(Identifier id, MapCodec<? extends RangeSelectItemModelProperty> codec) {
        if (registry.containsKey(id)) {
            LOG.warn("RegisterRangeSelectItemModelPropertyEvent: {} ist schon angemeldet, zweite Anmeldung uebersprungen", id);
            return;
        }
        // The field type is a wildcard, so the registry is cast to Registry<Object> to accept the
        // codec; the generic type of the codec is not checked against the registry's element type
        // here.
        Registry.register((Registry<Object>) registry, id, codec);
    }
}
