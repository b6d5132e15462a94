/*
 * Model events: RegisterStandalone per model load, RegisterLoaders fills Modelle.LADER.
 */
package de.calsator.neofab.neoforge.client.event;

import de.calsator.neofab.bus.api.Event;
import de.calsator.neofab.fml.event.IModBusEvent;
import de.calsator.neofab.neoforge.client.model.UnbakedModelLoader;

import java.util.Map;

import net.fabricmc.fabric.api.client.model.loading.v1.ModelLoadingPlugin;
import net.minecraft.resources.Identifier;

/** Ereignisse rund um Modelle. */
public abstract class ModelEvent extends Event implements IModBusEvent {
    /** Wird bei jedem Laden der Modelle gepostet. */
    public static class RegisterStandalone extends ModelEvent {
        private final ModelLoadingPlugin.Context context;

        public RegisterStandalone(ModelLoadingPlugin.Context context) { this.context = context; }

        public ModelLoadingPlugin.Context getContext() { return context; }
    }

    /** Meldet eigene Modell-Lader an. */
    public static class RegisterLoaders extends ModelEvent {
        private final Map<Identifier, UnbakedModelLoader<?>> loaders;

        public RegisterLoaders(Map<Identifier, UnbakedModelLoader<?>> loaders) { this.loaders = loaders; }

        public void register(Identifier key, UnbakedModelLoader<?> loader) { loaders.put(key, loader); }
    }
}
