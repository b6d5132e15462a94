/*
 * Event that adds conditional item model property codecs to a registry supplied by its creator.
 * register checks the id first. A taken id only logs a warning, so the first codec registered
 * under an id wins. Otherwise the codec is added to the registry.
 */
package de.calsator.neofab.neoforge.client.event;

import com.mojang.serialization.MapCodec;

import de.calsator.neofab.bus.api.Event;
import de.calsator.neofab.fml.event.IModBusEvent;

import net.minecraft.client.renderer.item.properties.conditional.ConditionalItemModelProperty;
import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Meldet bedingte Item-Modell-Eigenschaften an; schon angemeldete Schluessel werden uebersprungen.
 */
public class RegisterConditionalItemModelPropertyEvent extends Event implements IModBusEvent {

    private static final Logger LOG = LoggerFactory.getLogger("b7_neofab");

    private final Registry<?> registry;

    public RegisterConditionalItemModelPropertyEvent(final Registry<?> registry) {
        this.registry = registry;
    }

    public void register(final Identifier id, final MapCodec<? extends ConditionalItemModelProperty> typ) {
        if (this.registry.containsKey(id)) {
            LOG.warn("RegisterConditionalItemModelPropertyEvent: {} ist schon angemeldet, zweite Anmeldung uebersprungen", id);
            return;
        }

        // The registry is only known as Registry<?>, so both casts are needed to call
        // Registry.register. They assume it really holds MapCodecs of
        // ConditionalItemModelProperty.
        @SuppressWarnings("unchecked") final MapCodec<ConditionalItemModelProperty> rohTyp = (MapCodec<ConditionalItemModelProperty>) typ;
        final Registry<MapCodec<ConditionalItemModelProperty>> registry = (Registry<MapCodec<ConditionalItemModelProperty>>) this.registry;
        Registry.register(registry, id, rohTyp);
    }

}
