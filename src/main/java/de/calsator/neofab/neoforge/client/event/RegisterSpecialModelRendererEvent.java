/*
 * Collects special model renderer codecs into the registry passed to the constructor while the
 * event runs on the mod bus. Each register call looks up the ID first and skips a duplicate with a
 * warning in the log, so the first codec for an ID stays. Otherwise the codec is added through
 * Registry.register.
 */
package de.calsator.neofab.neoforge.client.event;

import com.mojang.serialization.MapCodec;

import de.calsator.neofab.bus.api.Event;
import de.calsator.neofab.fml.event.IModBusEvent;

import net.minecraft.client.renderer.special.SpecialModelRenderer;
import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Mod-Bus-Event zur Anmeldung von Special-Model-Renderer-Typen. */
public class RegisterSpecialModelRendererEvent extends Event implements IModBusEvent {

    private static final Logger LOG = LoggerFactory.getLogger("b7_neofab");

    private final Registry<?> registry;

    public RegisterSpecialModelRendererEvent(Registry<?> registry) {
        this.registry = registry;
    }

    /**
     * Meldet einen Special-Model-Typ unter der angegebenen ID an. Ist die ID schon belegt, wird die zweite
     * Anmeldung uebersprungen (mit Warnung im Log).
     *
     * @param id    ID des Renderer-Typs
     * @param codec Codec des Renderer-Typs
     */
    @SuppressWarnings("unchecked")
    public void register(Identifier id, MapCodec<? extends SpecialModelRenderer.Unbaked<?>> codec) {
        if (registry.containsKey(id)) {
            LOG.warn("RegisterSpecialModelRendererEvent: {} ist schon angemeldet, zweite Anmeldung uebersprungen", id);
            return;
        }
        // The wildcard registry is cast to Registry<Object> so the codec can be stored; no further
        // type check happens at this point.
        Registry.register((Registry<Object>) registry, id, codec);
    }
}
