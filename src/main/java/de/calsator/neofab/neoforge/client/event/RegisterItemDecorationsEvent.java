/*
 * Item decorators; ALLE keeps each item's decorators in registration order.
 */
package de.calsator.neofab.neoforge.client.event;

import de.calsator.neofab.bus.api.Event;
import de.calsator.neofab.fml.event.IModBusEvent;
import de.calsator.neofab.neoforge.client.IItemDecorator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.item.Item;

/** Meldet Verzierer für Gegenstände an. */
public class RegisterItemDecorationsEvent extends Event implements IModBusEvent {
    /** Die Verzierer je Gegenstand. */
    public static final Map<Item, List<IItemDecorator>> ALLE = new HashMap<>();

    private final Map<Item, List<IItemDecorator>> decorators;

    public RegisterItemDecorationsEvent(Map<Item, List<IItemDecorator>> decorators) { this.decorators = decorators; }

    public void register(Item item, IItemDecorator decorator) {
        decorators.computeIfAbsent(item, gegenstand -> new ArrayList<>()).add(decorator);
    }
}
