/*
 * Client reload listeners, run in the order added.
 */
package de.calsator.neofab.neoforge.client.event;

import de.calsator.neofab.bus.api.Event;
import de.calsator.neofab.fml.event.IModBusEvent;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;
import net.minecraft.server.packs.resources.PreparableReloadListener;

/** Sammelt die Reload-Zuhörer des Clients. */
public class AddClientReloadListenersEvent extends Event implements IModBusEvent {
    private final Map<Identifier, PreparableReloadListener> zuhoerer = new LinkedHashMap<>();

    public void addListener(Identifier id, PreparableReloadListener listener) {
        zuhoerer.put(id, listener);
    }

    /** Die Zuhörer in der Reihenfolge ihres Hinzukommens. */
    public Collection<Map.Entry<Identifier, PreparableReloadListener>> geordnet() {
        return zuhoerer.entrySet();
    }
}
