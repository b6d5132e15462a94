/*
 * Lets mod-bus handlers add select item model property types to a registry fixed at construction.
 * The register method checks the ID first: a taken ID gets a logged warning and keeps the first
 * entry, and a new ID is added through Registry.register.
 */
package de.calsator.neofab.neoforge.client.event;

import de.calsator.neofab.bus.api.Event;
import de.calsator.neofab.fml.event.IModBusEvent;

import net.minecraft.client.renderer.item.properties.select.SelectItemModelProperty;
import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Mod-Bus-Event zur Anmeldung von select-Item-Model-Eigenschaften. */
public class RegisterSelectItemModelPropertyEvent extends Event implements IModBusEvent {

    private static final Logger LOG = LoggerFactory.getLogger("b7_neofab");

    private final Registry<?> registry;

    public RegisterSelectItemModelPropertyEvent(Registry<?> registry) {
        this.registry = registry;
    }

    /**
     * Meldet einen Select-Item-Model-Property-Typ unter der angegebenen ID an. Ist die ID schon belegt, wird die
     * zweite Anmeldung uebersprungen (mit Warnung im Log).
     *
     * @param id   ID der Eigenschaft
     * @param type Typ der Eigenschaft
     */
    @SuppressWarnings("unchecked")
    public void register(Identifier id, SelectItemModelProperty.Type<?, ?> type) {
        if (registry.containsKey(id)) {
            LOG.warn("RegisterSelectItemModelPropertyEvent: {} ist schon angemeldet, zweite Anmeldung uebersprungen", id);
            return;
        }
        // An unchecked cast is needed because the wildcard registry field cannot take a value
        // directly; the first registration of an ID always wins.
        Registry.register((Registry<Object>) registry, id, type);
    }
}
