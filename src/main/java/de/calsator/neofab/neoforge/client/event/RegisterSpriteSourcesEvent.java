/*
 * Lets mod-bus handlers add sprite source type codecs to a registry fixed at construction. The
 * register method logs and ignores a second registration of an ID and otherwise adds the codec
 * through Registry.register, so the first codec given for an ID is the one kept.
 */
package de.calsator.neofab.neoforge.client.event;

import com.mojang.serialization.MapCodec;

import de.calsator.neofab.bus.api.Event;
import de.calsator.neofab.fml.event.IModBusEvent;

import net.minecraft.client.renderer.texture.atlas.SpriteSource;
import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Mod-Bus-Event zur Anmeldung von Sprite-Quelltypen. */
public class RegisterSpriteSourcesEvent extends Event implements IModBusEvent {

    private static final Logger LOG = LoggerFactory.getLogger("b7_neofab");

    private final Registry<?> registry;

    public RegisterSpriteSourcesEvent(Registry<?> registry) {
        this.registry = registry;
    }

    /**
     * Meldet einen Sprite-Quelltyp unter der angegebenen ID an. Ist die ID schon belegt, wird die zweite
     * Anmeldung uebersprungen (mit Warnung im Log).
     *
     * @param id    ID des Quelltyps
     * @param codec Codec des Quelltyps
     */
    @SuppressWarnings("unchecked")
    public void register(Identifier id, MapCodec<? extends SpriteSource> codec) {
        if (registry.containsKey(id)) {
            LOG.warn("RegisterSpriteSourcesEvent: {} ist schon angemeldet, zweite Anmeldung uebersprungen", id);
            return;
        }
        // The unchecked cast lets the wildcard registry field take the codec; duplicates never
        // reach this line.
        Registry.register((Registry<Object>) registry, id, codec);
    }
}
