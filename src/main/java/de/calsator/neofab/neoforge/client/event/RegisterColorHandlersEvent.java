/*
 * Colour handlers; ColorResolvers adds to the list being built and hands each resolver to Fabric's
 * ColorResolverRegistry.
 */
package de.calsator.neofab.neoforge.client.event;

import com.google.common.collect.ImmutableList;

import de.calsator.neofab.bus.api.Event;
import de.calsator.neofab.fml.event.IModBusEvent;

import net.fabricmc.fabric.api.client.rendering.v1.ColorResolverRegistry;
import net.minecraft.world.level.ColorResolver;

/** Meldet Farb-Handler an. */
public abstract class RegisterColorHandlersEvent extends Event implements IModBusEvent {
    /** Meldet Farbauflöser an. */
    public static class ColorResolvers extends RegisterColorHandlersEvent {
        private final ImmutableList.Builder<ColorResolver> builder;

        public ColorResolvers(ImmutableList.Builder<ColorResolver> builder) { this.builder = builder; }

        public void register(ColorResolver resolver) {
            builder.add(resolver);
            ColorResolverRegistry.register(resolver);
        }
    }
}
