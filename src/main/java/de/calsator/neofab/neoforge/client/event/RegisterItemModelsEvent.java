/*
 * Event that adds unbaked item model codecs to a registry passed in by its creator. register looks
 * up the id first, so the first codec registered under an id wins and later ones only produce a
 * warning.
 */
package de.calsator.neofab.neoforge.client.event;

import com.mojang.serialization.MapCodec;

import de.calsator.neofab.bus.api.Event;
import de.calsator.neofab.fml.event.IModBusEvent;

import net.minecraft.client.renderer.item.ItemModel;
import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Meldet Item-Modell-Typen an; schon angemeldete Schluessel werden uebersprungen.
 */
public class RegisterItemModelsEvent extends Event implements IModBusEvent {

    private static final Logger LOG = LoggerFactory.getLogger("b7_neofab");

    private final Registry<?> registry;

    public RegisterItemModelsEvent(final Registry<?> registry) {
        this.registry = registry;
    }

    public void register(final Identifier id, final MapCodec<? extends ItemModel.Unbaked> typ) {
        // A duplicate returns before the casts and leaves the registry unchanged.
        if (this.registry.containsKey(id)) {
            LOG.warn("RegisterItemModelsEvent: {} ist schon angemeldet, zweite Anmeldung uebersprungen", id);
            return;
        }

        // Die Registry ist nur als Registry<?> bekannt; die Casts machen Registry.register aufrufbar.
        @SuppressWarnings("unchecked") final MapCodec<ItemModel.Unbaked> rohTyp = (MapCodec<ItemModel.Unbaked>) typ;
        final Registry<MapCodec<ItemModel.Unbaked>> registry = (Registry<MapCodec<ItemModel.Unbaked>>) this.registry;
        // The codec is stored under id in the registry given to the constructor.
        Registry.register(registry, id, rohTyp);
    }

}
