/*
 * Tooltip component factories per data class; erzeugen serves Fabric.
 */
package de.calsator.neofab.neoforge.client.event;

import de.calsator.neofab.bus.api.Event;
import de.calsator.neofab.fml.event.IModBusEvent;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.world.inventory.tooltip.TooltipComponent;

/** Meldet Tooltip-Bausteinfabriken je Datenklasse an. */
public class RegisterClientTooltipComponentFactoriesEvent extends Event implements IModBusEvent {
    private static final Map<Class<?>, Function> FABRIKEN = new ConcurrentHashMap<>();

    public <T extends TooltipComponent> void register(Class<T> type,
            Function<? super T, ? extends ClientTooltipComponent> factory) {
        FABRIKEN.put(type, factory);
    }

    /** Der Baustein zu den Daten; {@code null} ohne Fabrik. */
    @SuppressWarnings("unchecked")
    public static ClientTooltipComponent erzeugen(TooltipComponent daten) {
        Function fabrik = FABRIKEN.get(daten.getClass());
        return fabrik == null ? null : (ClientTooltipComponent) fabrik.apply(daten);
    }
}
